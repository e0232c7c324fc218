/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbXrecord extends McDbObject {
	public McDbXrecord(long lId)
	{
		super(lId);
	}
}

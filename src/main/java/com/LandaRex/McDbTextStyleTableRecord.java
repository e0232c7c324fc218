/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbTextStyleTableRecord extends McDbObject {
	public McDbTextStyleTableRecord(long lId)
	{
		super(lId);
	}
}

/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbDictionary extends McDbObject {
	public McDbDictionary(long lId)
	{
		super(lId);
	}
}

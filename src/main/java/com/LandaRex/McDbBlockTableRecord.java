/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbBlockTableRecord extends McDbObject {
	public McDbBlockTableRecord(long lId)
	{
		super(lId);
	}
}

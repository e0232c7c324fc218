/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbBlockTable extends McDbObject {
	public McDbBlockTable(long lId)
	{
		super(lId);
	}
}

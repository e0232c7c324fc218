/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbTextStyleTable extends McDbObject {
	public McDbTextStyleTable(long lId)
	{
		super(lId);
	}
}

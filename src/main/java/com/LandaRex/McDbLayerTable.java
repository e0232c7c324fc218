/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbLayerTable extends McDbObject {
	public McDbLayerTable(long lId)
	{
		super(lId);
	}
}

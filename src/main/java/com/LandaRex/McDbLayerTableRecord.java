/*
 * Typed wrapper; McDbObject keeps the native id, isCurve and isEntity stay false.
 */
package com.LandaRex;

public class McDbLayerTableRecord extends McDbObject {
	public McDbLayerTableRecord(long lId)
	{
		super(lId);
	}
}

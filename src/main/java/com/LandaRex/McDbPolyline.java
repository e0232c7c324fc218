/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDbPolyline extends McDbCurve {
	public McDbPolyline(long lId)
	{
		super(lId);
	}
}

/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDb3DPolyline extends McDbCurve {
	public McDb3DPolyline(long lId)
	{
		super(lId);
	}
}

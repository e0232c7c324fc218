/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDbCircle extends McDbCurve {
	public McDbCircle(long lId)
	{
		super(lId);
	}
}

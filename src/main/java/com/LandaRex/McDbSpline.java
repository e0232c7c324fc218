/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDbSpline extends McDbCurve {
	public McDbSpline(long lId)
	{
		super(lId);
	}
}

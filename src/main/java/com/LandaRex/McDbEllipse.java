/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDbEllipse extends McDbCurve {
	public McDbEllipse(long lId)
	{
		super(lId);
	}
}

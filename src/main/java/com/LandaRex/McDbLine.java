/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDbLine extends McDbCurve {
	public McDbLine(long lId)
	{
		super(lId);
	}
}

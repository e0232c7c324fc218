/*
 * Typed wrapper that only passes its native object id to McDbCurve.
 */
package com.LandaRex;

public class McDbArc extends McDbCurve {
	public McDbArc(long lId)
	{
		super(lId);
	}
}

/*
 * Typed wrapper that only passes its native object id to McDbEntity.
 */
package com.LandaRex;

public class McDbPoint extends McDbEntity {
	public McDbPoint(long lId)
	{
		super(lId);
	}
}

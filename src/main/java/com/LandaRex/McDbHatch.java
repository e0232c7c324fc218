/*
 * Typed wrapper that only passes its native object id to McDbEntity.
 */
package com.LandaRex;

public class McDbHatch extends McDbEntity {
	public McDbHatch(long lId)
	{
		super(lId);
	}
}

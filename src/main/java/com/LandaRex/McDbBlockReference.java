/*
 * Typed wrapper that only passes its native object id to McDbEntity.
 */
package com.LandaRex;

public class McDbBlockReference extends McDbEntity {
	public McDbBlockReference(long lId)
	{
		super(lId);
	}
}

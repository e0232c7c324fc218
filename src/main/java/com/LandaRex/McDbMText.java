/*
 * Typed wrapper that only passes its native object id to McDbEntity.
 */
package com.LandaRex;

public class McDbMText extends McDbEntity {
	public McDbMText(long lId)
	{
		super(lId);
	}
}

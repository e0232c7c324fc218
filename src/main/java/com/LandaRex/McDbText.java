/*
 * Typed wrapper that only passes its native object id to McDbEntity.
 */
package com.LandaRex;

public class McDbText extends McDbEntity {
	public McDbText(long lId)
	{
		super(lId);
	}
}

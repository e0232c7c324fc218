/*
 * Typed wrapper that only passes its native object id to McDbEntity.
 */
package com.LandaRex;

public class McDbMxImageMark extends McDbEntity {
	public McDbMxImageMark(long lId)
	{
		super(lId);
	}
}

/*
 * Typed wrapper passing its native id on through McDbText's constructor.
 */
package com.LandaRex;

public class McDbAttribute extends McDbText {
	public McDbAttribute(long lId)
	{
		super(lId);
	}
}

package com.LandaRex;

/**
 * Handle to a native entity drawn while the user drags during a point prompt.
 */
public class LandaRexDragEntity {
	public long m_ptr;

	public LandaRexDragEntity(long ptr)
	{
		m_ptr = ptr;
	}
}

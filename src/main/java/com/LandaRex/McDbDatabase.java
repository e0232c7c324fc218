package com.LandaRex;

/**
 * Handle to the native database of an open drawing.
 */
public class McDbDatabase {
	public long m_ptr;

	public McDbDatabase(long ptr)
	{
		m_ptr = ptr;
	}
}

package com.LandaRex;

/**
 * Handle to a native 3d transform matrix.
 */
public class McGeMatrix3d {
	public long m_ptr;

	public McGeMatrix3d(long ptr)
	{
		m_ptr = ptr;
	}
}

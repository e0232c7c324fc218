package com.LandaRex;

/**
 * Base wrapper for every database object, identified by its native id m_lId.
 */
public class McDbObject {
	protected long m_lId;

	public McDbObject(long lId)
	{
		m_lId = lId;
	}

	public boolean isCurve()
	{
		return false;
	}

	public boolean isEntity()
	{
		return false;
	}
}

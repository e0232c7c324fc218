/*
 * Wraps a native curve identified by a long id, forwarding each query to a static native method.
 * Flat double arrays that come back are turned into McGePoint3d values, three doubles per point in
 * x, y, z order. Id arrays that come back are resolved to Java objects through
 * MxFunction.objectIdToObject. A null native result becomes kOrigin for the start and end points
 * and null for the array and closest-point queries, so callers must know which fallback a method
 * uses.
 */
package com.LandaRex;

public class McDbCurve extends McDbEntity {

	public McDbCurve(long lId)
	{
		super(lId);
	}

	public McGePoint3d getStartPoint()
	{
		// A null array gives McGePoint3d.kOrigin rather than null, so a missing result looks the
		// same as a curve that really starts at the origin; the shared kOrigin instance itself is
		// returned.
		double[] dtmp=nativegetStartPoint(m_lId);
		if(dtmp!=null)
		{
			McGePoint3d res = new McGePoint3d();
			res.x = dtmp[0];
			res.y = dtmp[1];
			res.z = dtmp[2];
			return res;
		}
		return McGePoint3d.kOrigin;
	}

	public McGePoint3d getEndPoint()
	{
		// Same fallback as getStartPoint: a null native array yields kOrigin.
		double[] dtmp=nativegetEndPoint(m_lId);
		if(dtmp!=null)
		{
			McGePoint3d res = new McGePoint3d();
			res.x = dtmp[0];
			res.y = dtmp[1];
			res.z = dtmp[2];
			return res;
		}
		return McGePoint3d.kOrigin;
	}

	public McGePoint3d[] getSamplePoints(double dDist)
	{
		double[] dtmp=nativegetSamplePoints(m_lId,dDist);
		if(dtmp==null)
			return null;
		// Fewer than three doubles cannot hold one point, so null is returned. Trailing values
		// that do not fill a triplet are dropped: 7 doubles give 7/3 = 2 points, and the loop
		// stops at i = 6 because 8 is not below 7.
		if(dtmp.length < 3)
			return null;
		McGePoint3d[] res = new McGePoint3d[dtmp.length/3];
		int j=0;
		for (int i = 0;(i+2) < dtmp.length; i+=3)
		{
			res[j] = new McGePoint3d();
			res[j].x = dtmp[i];
			res[j].y = dtmp[i+1];
			res[j].z = dtmp[i+2];
			j++;
		}
		return res;
	}

	public McGePoint3d getClosestPointTo(McGePoint3d pn)
	{
		// Only the x and y of pn reach the native call; its z is not sent. A null native result is
		// passed on as null.
		double[] dtmp=nativegetClosestPointTo(m_lId,pn.x, pn.y);
		if(dtmp==null)
			return null;
		McGePoint3d res = new McGePoint3d();
		res.x = dtmp[0];
		res.y = dtmp[1];
		res.z = dtmp[2];
		return res;
	}

	public double getArea()
	{
		return nativegetgetArea(m_lId);
	}

	public McDbCurve[] getOffsetCurvesEx(double dDist, McGePoint3d ptThrough)
	{
		// The through point is flattened to {x, y, z} for the native call, which returns the ids
		// of the offset curves.
		double[] tmp = {ptThrough.x, ptThrough.y, ptThrough.z};
		long[] lpCurves = getOffsetCurvesEx(m_lId,dDist, tmp);
		// A missing or empty id list gives null, not an empty array. A slot is null when its id
		// does not resolve to a McDbCurve.
		if(lpCurves==null || lpCurves.length==0)
			return null;
		McDbCurve[] res = new McDbCurve[lpCurves.length];
		for (int i = 0; i < lpCurves.length; i++)
		{
			McDbObject obj = MxFunction.objectIdToObject(lpCurves[i]);
			if (obj instanceof McDbCurve) {
				res[i] = (McDbCurve)obj;
			}
			else {
				res[i] = null;
			}

		}
		return res;
	}

	public McDbCurve[] getSplitCurves(McGePoint3d[] pPoints)
	{
		// Points are packed three doubles each, so two points make a six-element array; the native
		// side returns the ids of the resulting pieces.
		double[] dtmp=new double[pPoints.length*3];
		for(int i=0,j=0;i<pPoints.length;i++,j+=3)
		{
			dtmp[j]=pPoints[i].x;
			dtmp[j+1]=pPoints[i].y;
			dtmp[j+2]=pPoints[i].z;
		}
		long[] lps = getSplitCurves(m_lId,dtmp);
		if(lps==null)
			return null;
		if(lps.length==0)
			return null;
		McDbCurve[] res = new McDbCurve[lps.length];

		for(int i = 0;i<lps.length;i++)
		{
			McDbObject obj=MxFunction.objectIdToObject(lps[i]);
			// An id that resolves to no object leaves its slot null, the array's default.
			if(obj!=null)
				res[i]=(McDbCurve)obj;
		}
		return res;
	}

	public McDbCurve[] getSplitCurves(McGePoint3d profilePoint)
	{
		// Splits at a single point by wrapping it in a one-element array for the array overload.
		return getSplitCurves(new McGePoint3d[]{profilePoint});
	}

	public double getDistAtPoint(double x, double y)
	{
		return getDistAtPoint(m_lId,x, y);
	}

	public double[] getPointAtDist(double val)
	{
		return getPointAtDist(m_lId,val);
	}

	public double GetLength()
	{
		return GetLength(m_lId);
	}

	private static native double GetLength(long lid);

	private static native double getDistAtPoint(long lid,double x, double y);

	private static native long[] getOffsetCurvesEx(long lId,double dDist, double[] ptThrough);

	private static native double[] getPointAtDist(long lid, double val);

	private static native long[] getSplitCurves(long lId,double[] ppoint);

	private static native double[] nativegetClosestPointTo(long lId,double x, double y);

	private static native double[] nativegetEndPoint(long lId);

	private static native double[] nativegetSamplePoints(long lId,double dDist);

	private static native double[] nativegetStartPoint(long lId);

	@Override
	public boolean isCurve()
	{
		return true;
	}

	private static native double nativegetgetArea(long lId);
}

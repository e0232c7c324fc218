/*
 * Gives a drawing entity, identified by a long id passed to the base class, access to its layer,
 * draw order, linetype, text style, colour, visibility, extended data and geometry operations.
 * Most public methods forward m_lId to a private static native method and return its result
 * directly. The exceptions unpack flat double arrays into points or vectors, or wrap a returned
 * native handle in MxResbuf or McGeMatrix3d. Setters report the native boolean result, except
 * setNormal, which returns nothing.
 */
package com.LandaRex;

public class McDbEntity extends McDbObject {

	/**
	 * Constants 0 to 3 for the how argument of intersectWith, which forwards the value to native
	 * code unchanged.
	 */
	public interface Intersect
	{
		int kOnBothOperands = 0,
		kExtendThis = 1,
		kExtendArg = 2,
		kExtendBoth = 3;
	}

	public McDbEntity(long lId)
	{
		super(lId);
	}

	/**
	 * Reads the layer by name; layer() reads it as a long id instead, and each form has its own
	 * setter.
	 */
	public String layerName()
	{
		return nativeLayerName(m_lId);
	}

	public boolean setLayerName(String layerName)
	{
		return nativesetLayerName(m_lId,layerName);
	}

	/**
	 * Layer as a long id, the counterpart of layerName.
	 */
	public long layer()
	{
		return nativeLayer(m_lId);
	}

	public boolean setLayer(long layer)
	{
		return nativesetLayer(m_lId,layer);
	}

	public long drawOrder()
	{
		return nativeDrawOrder(m_lId);
	}

	public boolean setDrawOrder(long drawOrder)
	{
		return nativeSetDrawOrder(m_lId,drawOrder);
	}

	public double arcDensityAngle()
	{
		return arcDensityAngle(m_lId);
	}

	public boolean setArcDensityAngle(double angle)
	{
		return setArcDensityAngle(m_lId,angle);
	}

	public double linetypeScale()
	{
		return linetypeScale(m_lId);
	}

	public boolean setLinetypeScale(double val)
	{
		return setLinetypeScale(m_lId,val);
	}

	public double fixdLineWidth()
	{
		return fixdLineWidth(m_lId);
	}

	public boolean setFixdLineWidth(double val)
	{
		return setFixdLineWidth(m_lId,val);
	}

	public MxResbuf xData(String appName)
	{
		// The native call returns a long handle, which is wrapped in a new MxResbuf on every call.
		return new MxResbuf(nativexData(m_lId,appName));
	}

	public boolean setXData(MxResbuf data)
	{
		// Only data.m_ptr, the wrapped handle, is sent, so data must not be null.
		return nativesetXData(m_lId,data.m_ptr);
	}

	public boolean deleteAllXData()
	{
		return deleteAllXData(m_lId);
	}

	public boolean getGeomExtents(McGePoint3d maxPt, McGePoint3d minPt)
	{
		// The native array holds the maximum corner in elements 0 to 2 and the minimum corner in 3
		// to 5. The caller's points are filled in place and read after a true result; a null array
		// gives false and leaves them unchanged.
		double[] dtmp=getGeomExtents(m_lId);
		if(dtmp==null)
			return false;
		else
		{
			if (maxPt == null) {
				maxPt = new McGePoint3d();
			}
			if (minPt == null) {
				minPt = new McGePoint3d();
			}
			maxPt.x = dtmp[0];
			maxPt.y = dtmp[1];
			maxPt.z = dtmp[2];
			minPt.x = dtmp[3];
			minPt.y = dtmp[4];
			minPt.z = dtmp[5];
			return true;
		}
	}

	public long textStyle()
	{
		return textStyle(m_lId);
	}

	public boolean setTextStyle(long val)
	{
		return setTextStyle(m_lId,val);
	}

	public String textStyleName()
	{
		return textStyleName(m_lId);
	}

	public boolean setTextStyleName(String name)
	{
		return setTextStyleName(m_lId,name);
	}

	public long linetype()
	{
		return linetype(m_lId);
	}

	public boolean setLinetype(long val)
	{
		return setLinetype(m_lId,val);
	}

	public String linetypeName()
	{
		return linetypeName(m_lId);
	}

	public boolean setLinetypeName(String name)
	{
		return setLinetypeName(m_lId,name);
	}

	/**
	 * Colour can be set as r, g, b components or as an index; getColor returns the native int
	 * array as is.
	 */
	public boolean setColor(int r, int g, int b)
	{
		return setColor(m_lId,r,g,b);
	}

	public int[] getColor()
	{
		return getColor(m_lId);
	}

	public boolean setColorIndex(int index)
	{
		return setColorIndex(m_lId,index);
	}

	public int getColorIndex()
	{
		return getColorIndex(m_lId);
	}

	public boolean transformBy(McGeMatrix3d transform)
	{
		// Only the matrix's m_ptr handle is passed, so the transform itself is applied by native
		// code.
		return transformBy(m_lId,transform.m_ptr);
	}

	public boolean setVisibility(boolean val)
	{
		return setVisibility(m_lId,val);
	}

	public boolean getVisibility()
	{
		return getVisibility(m_lId);
	}

	public McGeVector3d normal()
	{
		// Unlike the curve end points, a null array gives a new McGeVector3d from its no-argument
		// constructor, not null and not a shared constant.
		double[] dtmp=normal(m_lId);
		McGeVector3d res = new McGeVector3d();
		if(dtmp==null)
			return res;
		res.x = dtmp[0];
		res.y = dtmp[1];
		res.z = dtmp[2];
		return res;
	}

	public void setNormal(McGeVector3d vector)
	{
		// The vector is copied into a three-element array; setNormal gives no result to check.
		double[] tmp = {vector.x,vector.y, vector.z};
		setNormal(m_lId,tmp);
	}

	public boolean rotate(double rotateAngle, double cenX, double cenY)
	{
		// Angle and centre are passed as x and y only; no z value is sent.
		return rotate(m_lId,rotateAngle, cenX, cenY);
	}

	public boolean move(double moveX, double moveY, double baseX, double baseY)
	{
		return move(m_lId,moveX, moveY, baseX, baseY);
	}

	public boolean scale(double scaleX, double scaleY, double base)
	{
		return scale(m_lId,scaleX, scaleY, base);
	}

	public long[] explode()
	{
		// Returns the native id array as is, without resolving the ids to objects.
		return explode(m_lId);
	}

	public McGePoint3d[] intersectWith(long other,int how)
	{
		// other is forwarded as an entity id and how unchanged. Results unpack three doubles per
		// point, as in McDbCurve.getSamplePoints, so fewer than three doubles give null and a
		// leftover partial triplet is dropped.
		double[] dtmp=intersectWith(m_lId,other,how);
		if(dtmp==null)
			return null;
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

	public McGeMatrix3d getOCSMatrix()
	{
		// The native call returns a matrix handle that a new McGeMatrix3d wraps.
		return new McGeMatrix3d(getOCSMatrix(m_lId));
	}

	private static native long nativeLayer(long lid);

	private static native String nativeLayerName(long lid);

	private static native long nativeDrawOrder(long lid);

	private static native long nativexData(long lid,String appName);

	private static native long textStyle(long lid);

	private static native long linetype(long lid);

	private static native String textStyleName(long lid);

	private static native String linetypeName(long lid);

	private static native double arcDensityAngle(long lid);

	private static native double linetypeScale(long lid);

	private static native int[] getColor(long lid);

	private static native int getColorIndex(long lid);

	private static native double fixdLineWidth(long lid);

	private static native long getOCSMatrix(long lid);

	private static native double[] getGeomExtents(long lid);

	private static native boolean getVisibility(long lid);

	private static native double[] normal(long lid);

	private static native boolean nativesetLayer(long lid,long layer);

	private static native boolean nativesetLayerName(long lid,String layerName);

	private static native boolean nativeSetDrawOrder(long lid,long drawOrder);

	private static native boolean setArcDensityAngle(long lid,double angle);

	private static native boolean nativesetXData(long lid,long obj);

	private static native boolean setLinetypeScale(long lid,double val);

	private static native boolean setFixdLineWidth(long lid,double val);

	private static native boolean deleteAllXData(long lid);

	private static native boolean setTextStyle(long lid,long val);

	private static native boolean setTextStyleName(long lid,String name);

	private static native boolean setLinetype(long lid,long val);

	private static native boolean setLinetypeName(long lid,String name);

	private static native boolean setColor(long lid,int r, int g, int b);

	private static native boolean setColorIndex(long lid,int index);

	private static native boolean transformBy(long lid,long transform);

	private static native boolean setVisibility(long lid,boolean val);

	private static native void setNormal(long lid,double[] normal);

	private static native boolean rotate(long lid,double rotateAngle, double cenX, double cenY);

	private static native boolean move(long lid,double moveX, double moveY, double baseX, double baseY);

	private static native boolean scale(long lid,double scaleX, double scaleY, double base);

	private static native long[] explode(long lid);

	private static native double[] intersectWith(long lid,long other,int how);

	@Override
	public boolean isEntity()
	{
		return true;
	}
}

package com.LandaRex;

/**
 * A 3d point. kOrigin is one shared, writable instance at 0, 0, 0.
 */
public class McGePoint3d {
	public static final McGePoint3d kOrigin = new McGePoint3d();

	public double x;
	public double y;
	public double z;
}

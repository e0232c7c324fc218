package com.LandaRex;

/**
 * A 3d vector; the default one is 0, 0, 0.
 */
public class McGeVector3d {
	public double x;
	public double y;
	public double z;
}

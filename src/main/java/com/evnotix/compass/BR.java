/*
 * Holds the integer IDs for bindable properties used by this module's layouts.
 */
package com.evnotix.compass;

public class BR {
  public static final int _all = 0;

  public static final int isBlackTitle = 1;

  public static final int mViewModel = 2;

  public static final int model = 3;
}

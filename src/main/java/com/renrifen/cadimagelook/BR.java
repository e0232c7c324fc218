/*
 * Integer ids that data binding assigns to bindable variable names.
 */
package com.renrifen.cadimagelook;

public class BR {
  public static final int _all = 0;

  public static final int isBlackTitle = 1;

  public static final int mViewModel = 2;

  public static final int model = 3;
}

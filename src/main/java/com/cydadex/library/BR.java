package com.cydadex.library;

/**
 * Data binding property ids, the same as the app's BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int isBlackTitle = 1;

  public static final int mViewModel = 2;

  public static final int model = 3;
}

package com.evnotix.compass;

import android.app.Application;

/**
 * Global setup of the compass module, run once by the host application after consent.
 */
public final class CompassApplication {
  private static Application application;

  private CompassApplication() {
  }

  public static void onCreate(Application app) {
    application = app;
  }

  /** The host application, or null before onCreate. */
  public static Application getApplication() {
    return application;
  }
}

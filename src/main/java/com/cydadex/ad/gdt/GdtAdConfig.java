package com.cydadex.ad.gdt;

/**
 * GDT ad ids, filled from the remote config by AdManage.
 */
public class GdtAdConfig {
    public static String AD_BANNERID = "";
    public static String AD_OPEN_SCREEN_ID = "";
    public static String AD_VIDEO = "";
}

package com.cydadex.ad.csj;

/**
 * CSJ ad ids, filled from the remote config by AdManage.
 */
public class CsjAdConfig {
    public static String AD_APPID = "";
    public static String AD_BANNERID = "";
    public static String AD_OPEN_SCREEN_ID = "";
    public static String AD_VIDEO = "";
}

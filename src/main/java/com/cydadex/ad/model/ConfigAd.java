/*
 * Plain holder for the remote ad settings, exposed only through getters and setters. Its defaults
 * are: ads shown, platform 0, the other four flags false, and the four time strings null until
 * set.
 */
package com.cydadex.ad.model;

/**
 * Ad settings read from the remote config: which platform serves ads and the day windows
 * ("HH:mm") outside of which the click limit and the splash rules relax.
 */
public class ConfigAd {
    /**
     * Values a fresh instance reports until a setter overwrites them.
     */
    private boolean isShowAd = true;
    // 0 CSJ, 1 and 2 GDT
    private int adPlatform = 0;
    /**
     * The four flags below all start false, so their features stay off unless the config turns
     * them on.
     */
    private boolean isCloseClickAdLimit = false;
    private boolean isShowSplashAd = false;
    private boolean isVerifyDialog = false;
    private boolean isSdkAutoBanner = false;
    /**
     * The time strings are stored as given, with no format check here; if they are read with
     * DateUtils.compareDate and "HH:mm", an unreadable value compares as false.
     */
    private String wanJuanShowTime;
    private String zhaoJianShowTime;
    private String splashWanJuanShowTime;
    private String splashZhaoJianShowTime;

    public boolean isShowAd() { return isShowAd; }
    public void setShowAd(boolean showAd) { isShowAd = showAd; }
    public int getAdPlatform() { return adPlatform; }
    public void setAdPlatform(int adPlatform) { this.adPlatform = adPlatform; }
    public boolean isCloseClickAdLimit() { return isCloseClickAdLimit; }
    public void setCloseClickAdLimit(boolean closeClickAdLimit) { isCloseClickAdLimit = closeClickAdLimit; }
    public boolean isShowSplashAd() { return isShowSplashAd; }
    public void setShowSplashAd(boolean showSplashAd) { isShowSplashAd = showSplashAd; }
    public boolean isVerifyDialog() { return isVerifyDialog; }
    public void setVerifyDialog(boolean verifyDialog) { isVerifyDialog = verifyDialog; }
    public boolean isSdkAutoBanner() { return isSdkAutoBanner; }
    public void setSdkAutoBanner(boolean sdkAutoBanner) { isSdkAutoBanner = sdkAutoBanner; }
    public String getWanJuanShowTime() { return wanJuanShowTime; }
    public void setWanJuanShowTime(String time) { wanJuanShowTime = time; }
    public String getZhaoJianShowTime() { return zhaoJianShowTime; }
    public void setZhaoJianShowTime(String time) { zhaoJianShowTime = time; }
    public String getSplashWanJuanShowTime() { return splashWanJuanShowTime; }
    public void setSplashWanJuanShowTime(String time) { splashWanJuanShowTime = time; }
    public String getSplashZhaoJianShowTime() { return splashZhaoJianShowTime; }
    public void setSplashZhaoJianShowTime(String time) { splashZhaoJianShowTime = time; }
}

package com.cydadex.ad;

/**
 * Told by SplashManage when the splash ad is over.
 */
public interface OnSplashListener {
    // The splash ended (shown, skipped or failed): go on to the next screen.
    void toNextActivity();

    // The user clicked the splash ad and left for the ad's page.
    void toNextAdActivity();
}

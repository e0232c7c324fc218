// Stand-in for the ad SDKs' splash ad: shows no ad and hands straight on to toNextActivity.
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class SplashManage {
    private OnSplashListener onSplashListener;

    public void initAd(ViewGroup container, Activity activity) {
    }

    public void setOnSplashListener(OnSplashListener listener) {
        onSplashListener = listener;
    }

    public void showAd() {
        if (onSplashListener != null) {
            onSplashListener.toNextActivity();
        }
    }
}

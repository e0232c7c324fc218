package com.cydadex.library.application;

import android.app.Application;

import com.cydadex.library.utils.FileUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.LogInterface;

import java.io.File;

/**
 * Application base: the app instance for static helpers, and the share count of this run.
 */
public class BaseApplication extends Application {
    private static BaseApplication sApp;
    /** Files shared or previewed in this run; the rating prompt looks for 1. Starts at 0 each run. */
    private int shareCount = 0;

    public static BaseApplication getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void addShareCount() {
        shareCount++;
    }

    /** Http client defaults: only errors are logged. */
    protected void initHttp() {
        AsyncHttpClient.log.setLoggingLevel(LogInterface.ERROR);
    }

    /** Copies the CAD fonts of assets/fonts (if any) into files/fonts. */
    protected void copyFont() {
        File dir = new File(getFilesDir(), "fonts");
        try {
            String[] names = getAssets().list("fonts");
            if (names != null && names.length > 0) {
                FileUtils.copyFilesFromAssets(this, "fonts", dir.getPath());
            }
        } catch (Exception ignored) {
        }
    }
}

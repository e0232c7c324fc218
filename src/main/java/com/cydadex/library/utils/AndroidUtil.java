package com.cydadex.library.utils;

import android.os.Build;

public class AndroidUtil {
    /** True from Android 11 (R) on, where shared storage is scoped. */
    public static boolean IsR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}

package com.renrifen.cadimagelook.utils;

import android.content.Context;

/**
 * Holds the application context, set once by CadApplication.onCreate.
 */
public class CtxUtil {
    private static Context mContext;

    public static void setMContext(Context context) {
        mContext = context;
    }

    public static Context getMContext() {
        return mContext;
    }
}

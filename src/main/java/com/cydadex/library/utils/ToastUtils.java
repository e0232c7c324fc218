/*
 * Shows short toasts through the application context from BaseApplication, so callers need no
 * Context of their own.
 */
package com.cydadex.library.utils;

import android.widget.Toast;

import com.cydadex.library.application.BaseApplication;

public class ToastUtils {
    /** Short toast through the application context. */
    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Reports whether the app's main process is currently at foreground importance, using the running
 * process list from ActivityManager.
 */
package com.cydadex.library.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class DevicesHelper {
    /** True while this app's process is in the foreground. */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // With no service or no list, the answer is false rather than an exception.
        if (processes == null) {
            return false;
        }
        // Only the main process name is compared, so a separate ":"-suffixed process never counts.
        String name = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only IMPORTANCE_FOREGROUND matches. An app that is merely visible behind another app
            // gives false.
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName != null && info.processName.equals(name)) {
                return true;
            }
        }
        return false;
    }
}

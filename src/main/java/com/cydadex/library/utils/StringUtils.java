/*
 * Small helpers: a lenient emptiness test, the app's label and version name read from the package
 * manager, and copying plain text to the system clipboard.
 */
package com.cydadex.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class StringUtils {
    /** Null, blank and the text "null" count as empty. */
    public static boolean isEmpty(String s) {
        // Example: "  " and "null" give true, but " null" gives false, because only the length
        // check trims while the "null" comparison uses the raw string.
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty string if the package lookup fails.
            return "";
        }
    }

    public static void copyContentToClipboard(String content, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip label; the call replaces whatever primary clip was there.
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }
}

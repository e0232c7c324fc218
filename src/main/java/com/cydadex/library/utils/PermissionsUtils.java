/*
 * Checks runtime permissions one at a time and returns true at the first one not granted, so a
 * caller knows it must request them. An empty argument list returns false.
 */
package com.cydadex.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsUtils {
    /** True when any of the permissions is not granted. */
    public static boolean lacksPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Reads and writes booleans in the shared preferences file that Android's default preferences also
 * use, so values set through either path are the same.
 */
package com.cydadex.library.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept in the app's default shared preferences.
 */
public class PreferenceUtils {

    private static SharedPreferences prefs(Context context) {
        // packageName plus "_preferences" is the file name PreferenceManager uses for the default
        // preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, and the value reads back at once.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}

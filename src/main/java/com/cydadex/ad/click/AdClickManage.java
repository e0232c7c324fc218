package com.cydadex.ad.click;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydadex.ad.utils.DateUtils;

/**
 * Counts ad clicks per day in SharedPreferences.
 */
public class AdClickManage {
    // Clicks allowed in one day
    public static final int MAX_CLICK_COUNT = 3;
    private static final String PREFS = "ad_click";
    private static AdClickManage adClickManage;

    public static AdClickManage getAdClickManage() {
        if (adClickManage == null) {
            adClickManage = new AdClickManage();
        }
        return adClickManage;
    }

    /**
     * Marks today's clicks as used up (count past the limit), so no further ad click counts
     * today. Does nothing without a context (AdManage.init not run yet).
     */
    public void overflowClickCount(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("click_date", DateUtils.getDate("yyyy-MM-dd"))
                .putInt("click_count", MAX_CLICK_COUNT + 1).apply();
    }
}

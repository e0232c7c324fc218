package com.cydadex.ad;

import android.content.Context;

/**
 * The user's choice of personalised ad recommendations, kept in SharedPreferences. On until the
 * user turns it off.
 */
public class AdPersonalManage {
    private static final String PREFS = "ad_personal";
    private static final String KEY = "ad_personal_recommend";
    private static AdPersonalManage instance;

    public static AdPersonalManage getInstance() {
        if (instance == null) {
            instance = new AdPersonalManage();
        }
        return instance;
    }

    public boolean isAdPersonalRecommend(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, true);
    }

    public void setAdPersonalRecommend(Context context, boolean recommend) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, recommend).apply();
    }
}

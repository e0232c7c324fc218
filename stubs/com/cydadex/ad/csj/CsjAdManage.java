// Stand-in for the CSJ (Pangle) ad SDK: init only records the context; no ad is ever loaded, and a banner leaves its container empty.
package com.cydadex.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CsjAdManage {
    private static CsjAdManage adManage;
    private Context context;

    public static CsjAdManage getAdManage() {
        if (adManage == null) {
            adManage = new CsjAdManage();
        }
        return adManage;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInit() {
        return context != null;
    }

    public void showBanner(Activity activity, ViewGroup container, String bannerId) {
    }
}

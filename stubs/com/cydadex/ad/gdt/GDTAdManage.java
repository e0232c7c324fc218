// Stand-in for the GDT (Tencent) ad SDK: init only records the context; no ad is ever loaded, and a banner leaves its container empty.
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class GDTAdManage {
    private static GDTAdManage adManage;
    private Context context;

    public static GDTAdManage getAdManage() {
        if (adManage == null) {
            adManage = new GDTAdManage();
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

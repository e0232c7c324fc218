// Stand-in for the GDT (Tencent) ad SDK: init only records the context; no ad is ever loaded.
package com.cydadex.ad.gdt;

import android.content.Context;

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
}

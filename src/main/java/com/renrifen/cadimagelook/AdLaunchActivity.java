/*
 * Shows a splash ad and closes itself once the ad flow is done. initViews calls checkPermission,
 * which goes straight to showAd. showAd builds a SplashManage on the linearAdSplash container and
 * registers mOnSplashListener. That listener's toNextActivity callback calls toMainActivity, which
 * only finishes this activity and starts nothing, so control returns to whichever screen called
 * start().
 */
package com.renrifen.cadimagelook;

import android.app.Activity;
import android.content.Intent;

import com.renrifen.cadimagelook.databinding.ActivityLaunchBinding;
import com.cydadex.ad.OnSplashListener;
import com.cydadex.ad.SplashManage;
import com.cydadex.library.base.BaseActivity;

public class AdLaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    /**
     * Replaced by a new SplashManage on every showAd call, and stays null until the first one.
     */
    private SplashManage splashManage = null;

    public static void start(Activity mActivity){
        Intent intent = new Intent();
        intent.setClass(mActivity, AdLaunchActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 视图初始化
     */
    @Override
    protected void initViews() {
        checkPermission();
    }

    /**
     * 监听事件的绑定
     */
    @Override
    protected void setListener() {

    }

    @Override
    public void initStatusBar(int color1, int color2, boolean flag) {
        // Ignores the passed colours and flag and always asks the base class for a black status
        // bar and bar colour with the flag false.
        super.initStatusBar(com.cydadex.library.R.color.black, com.cydadex.library.R.color.black, false);
    }

    private void checkPermission() {
        showAd();
    }

    private void showAd() {
        splashManage = new SplashManage();
        // The ad is drawn into linearAdSplash from the launch layout, so that container must exist
        // in activity_launch.
        splashManage.initAd(getBinding().linearAdSplash, this);
        splashManage.setOnSplashListener(mOnSplashListener);
        splashManage.showAd();
    }

    OnSplashListener mOnSplashListener =  new OnSplashListener() {
        @Override
        public void toNextActivity() {
            toMainActivity();
        }

        @Override
        public void toNextAdActivity() {
        }
    };


    private void toMainActivity(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

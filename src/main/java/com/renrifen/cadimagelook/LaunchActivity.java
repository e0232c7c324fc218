/*
 * Launch screen that asks once for the privacy agreement, then after fixed delays either shows a
 * splash ad or goes straight to MainActivity. initViews calls serviceAgreement, which reads the
 * stored "privacy" flag. If the flag is unset it shows PrivacyDialog; if set it calls
 * checkPermission directly. Agreeing saves the flag and notifies the application before
 * checkPermission, while refusing finishes the activity. Every path to the main screen ends in
 * toMainActivity, and all delayed work goes through the shared handler so onDestroy can cancel it.
 */
package com.renrifen.cadimagelook;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.renrifen.cadimagelook.application.CadApplication;
import com.renrifen.cadimagelook.databinding.ActivityLaunchBinding;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.OnSplashListener;
import com.cydadex.ad.SplashManage;
import com.cydadex.library.base.BaseActivity;
import com.cydadex.library.prefs.PreferenceUtils;
import com.xiaowu.privacyagreement.PrivacyDialog;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    private SplashManage splashManage = null;

    public static void start(Activity mActivity){
        Intent intent = new Intent();
        intent.setClass(mActivity, LaunchActivity.class);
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
        serviceAgreement();
    }

    /**
     * 监听事件的绑定
     */
    @Override
    protected void setListener() {

    }

    @Override
    public void initStatusBar(int color1, int color2, boolean flag) {
        super.initStatusBar(com.cydadex.library.R.color.black, com.cydadex.library.R.color.black, false);
    }

    /**
     * Preference key; once stored as true, the dialog is skipped on every later launch.
     */
    private final String PRIVACY = "privacy";
    private PrivacyDialog mPrivacyDialog = null;
    private void serviceAgreement() {
        // The default of false means a first launch, or cleared preferences, always shows the
        // dialog.
        if(!PreferenceUtils.getPrefBoolean(getApplication(),PRIVACY,false)){
            mPrivacyDialog = new PrivacyDialog(LaunchActivity.this);
            mPrivacyDialog.setOnPrivacyBtnClickListener(onPrivacyBtnClickListener);
            mPrivacyDialog.show();
        }else{
            checkPermission();
        }
    }

    PrivacyDialog.OnPrivacyBtnClickListener onPrivacyBtnClickListener = new PrivacyDialog.OnPrivacyBtnClickListener() {
        @Override
        public void onNotAgree() {
            //不同意
            finish();
        }

        @Override
        public void onAgree() {
            //同意
            PreferenceUtils.setPrefBoolean(getApplication(),PRIVACY,true);
            CadApplication.Companion.getCadApplication().agreePrivacyPolicy();
            checkPermission();
        }
    };

    private void checkPermission() {
        // Trace: with ads enabled, showAd runs after 1700 ms. Otherwise a second wait of 2000 ms
        // follows, so the main screen opens about 3700 ms after this call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(AdManage.getAdManage().isShowAd()){
                    showAd();
                }
                else{
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toMainActivity();
                        }
                    },2000);
                }
            }
        },1700);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the posted runnables run on the UI thread.
     */
    Handler handler = new Handler();

    private void showAd() {
        splashManage = new SplashManage();
        splashManage.initAd(getBinding().linearAdSplash, this);
        splashManage.setOnSplashListener(mOnSplashListener);
        splashManage.showAd();
    }

    /**
     * The ad reports it is done through toNextActivity, which leads to the main screen.
     * toNextAdActivity does nothing here.
     */
    OnSplashListener mOnSplashListener =  new OnSplashListener() {
        @Override
        public void toNextActivity() {
            toMainActivity();
        }

        @Override
        public void toNextAdActivity() {
        }
    };

    /**
     * Posts toMainActivity after a 2000 ms wait on the shared handler.
     */
    private void toNextActivity(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toMainActivity();
            }
        },2000);
    }

    /**
     * Finishing after starting MainActivity removes the launch screen from the back stack, so back
     * from the main screen does not return here.
     */
    private void toMainActivity(){
        MainActivity.start(getActivity());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Waits still pending from this instance would open the main screen a second time.
        handler.removeCallbacksAndMessages(null);
    }

    // back is ignored on the launch screen
    @Override
    public void onBackPressed() {
    }
}

/*
 * Privacy settings screen whose single switch shows and edits the personalised ad recommendation
 * setting held by AdPersonalManage.
 */
package com.renrifen.cadimagelook;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.renrifen.cadimagelook.databinding.ActivityPrivateSettingBinding;
import com.cydadex.ad.AdPersonalManage;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.viewmodel.ViewModel;

public class PrivateSettingActivity extends MTitleBaseActivity<ViewModel, ActivityPrivateSettingBinding> {

    public static void start(Activity activity){
        Intent intent  = new Intent();
        intent.setClass(activity,PrivateSettingActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_setting;
    }

    @Override
    protected void initViews() {
        setToolBarTitle("隐私设置");
        setViewModel(new ViewModel());
        // The switch starts from the stored value. Because the listener is only attached in
        // setListener, this setChecked writes nothing back as long as setListener runs after
        // initViews.
        getBinding().mAdSwitcher.setChecked(AdPersonalManage.getInstance().isAdPersonalRecommend(getApplication()));
    }

    @Override
    protected void setListener() {
        getBinding().mAdSwitcher.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Every toggle is saved at once, with no confirm step, so the stored value always
            // follows the switch.
            AdPersonalManage.getInstance().setAdPersonalRecommend(getApplication(),isChecked);
        }
    };

}

/*
 * Shows a personal-center screen with the app version and four rows: privacy settings, rating the
 * app in a store, and the two agreement pages. A long press on the service-agreement row opens a
 * reward video instead. All four rows share one click-listener class that picks the action from
 * the clicked view's id.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.Intent
import android.view.View

import com.renrifen.cadimagelook.databinding.ActivityMyBinding
import com.renrifen.cadimagelook.viewmodel.UserCenterViewModel
import com.cydadex.ad.RewardVideoActivity
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.prefs.PreferenceUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.StringUtils
import com.xiaowu.privacyagreement.AreementActivity

class UserCenterActivity : MTitleBaseActivity<UserCenterViewModel, ActivityMyBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,UserCenterActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my
    }

    override fun initViews() {
        setToolBarTitle("个人中心")
        setViewModel(UserCenterViewModel())
        // The version name gets a "v" prefix, so a version name of "1.2" is shown as "v1.2".
        binding.textVersion.text = "v" + StringUtils.getAppVersionName(activity!!.application)
    }

    override fun setListener() {
        // Each row gets its own BtnClickListener instance, and the listener works out which row
        // was tapped from the view id.
        binding.linearPrivateSetting.setOnClickListener(BtnClickListener())
        binding.linearRating.setOnClickListener(BtnClickListener())
        binding.linearYingSiXieYi.setOnClickListener(BtnClickListener())
        binding.linearFuWuXieYi.setOnClickListener(BtnClickListener())
        // Returning true consumes the long press, so the normal click action for this row does not
        // also run.
        binding.linearFuWuXieYi.setOnLongClickListener(object: View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                RewardVideoActivity.start(this@UserCenterActivity,0)
                return true
            }
        })
    }

    override fun initData() {

    }

    private inner class BtnClickListener: View.OnClickListener{
        override fun onClick(v: View?) {
            when(v!!.id){
                R.id.linearPrivateSetting->{//隐私设置
                    PrivateSettingActivity.start(activity)
                }
                R.id.linearRating->{//给我评分
                    IntentUtils.goAppShop(activity,activity!!.packageName,"")
                    // The "share_state" flag is set to true as soon as the store is launched,
                    // whether or not the user actually rates the app.
                    PreferenceUtils.setPrefBoolean(activity!!.application,"share_state",true)
                }
                R.id.linearYingSiXieYi->{//隐私协议
                    // The second argument picks the agreement page: this row passes 0 and the
                    // service-agreement row passes 1.
                    AreementActivity.start(activity,0)
                }
                R.id.linearFuWuXieYi->{//服务协议
                    AreementActivity.start(activity,1)
                }
            }
        }

    }


}

/*
 * Home screen that routes each tile tap to another screen through one shared click listener that
 * switches on the view id. A back press must be repeated within 2000 ms to finish the activity. On
 * resume, if the application's shareCount is exactly 1 and the "share_state" preference is not yet
 * true, a rating dialog is scheduled 2500 ms later on handler. The dialog sets shareCount to 2, so
 * it is not scheduled again while that value holds, and its positive button opens the store page
 * and stores "share_state" as true. A helper also searches installed packages by name fragments
 * and launches the first match.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.fadai.supernote.module.notes.main.NoteMainActivity
import com.evnotix.compass.CompassMainActivity
import com.renrifen.cadimagelook.camouflage.calculator.CalculatorMainActivity
import com.renrifen.cadimagelook.databinding.ActivityTwoMainBinding
import com.renrifen.cadimagelook.enums.DocumentType
import com.renrifen.cadimagelook.viewmodel.MainViewModel
import com.cydadex.library.application.BaseApplication
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.prefs.PreferenceUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils

class TwoMainActivity : MTitleBaseActivity<MainViewModel, ActivityTwoMainBinding>() {
    /**
     * Time of the back press that last showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private var mExitTime: Long = 0
    /**
     * Created while the activity is being constructed on the main thread, so posted runnables run
     * on the UI thread, where the dialog can be shown.
     */
    private var handler: Handler = Handler()
    /**
     * A single instance lets removeCallbacks cancel exactly the runnable that was posted.
     */
    private var mCommentRunnable = CommentRunnable()
    override fun getLayoutId(): Int {
        return R.layout.activity_two_main
    }

    override fun isCreateTitle(): Boolean {
        return false
    }

    override fun initStatusBar(statusBarColor: Int, navigationBarColor: Int, isDarkFont: Boolean) {
        // Ignores the colors passed in and always uses these two resource colors, keeping only
        // isDarkFont.
        super.initStatusBar(com.cydadex.library.R.color.text_F5F4F9, com.cydadex.library.R.color.white, isDarkFont)
    }

    override fun initData() {

    }

    override fun initViews() {

    }

    override fun setListener() {
        // Each view gets its own listener instance, but all of them share the same dispatch in
        // onClick.
        binding!!.imageMore.setOnClickListener(OnBtnClickListener())
        binding!!.layoutLiuLanJiLu.setOnClickListener(OnBtnClickListener())
        binding!!.layoutJiShuanQi.setOnClickListener(OnBtnClickListener())

        binding!!.layoutCadKanTu.setOnClickListener(OnBtnClickListener())
        binding!!.layoutWorkWenDang.setOnClickListener(OnBtnClickListener())
        binding!!.layoutPdfWenDang.setOnClickListener(OnBtnClickListener())
        binding!!.layoutBianQian.setOnClickListener(OnBtnClickListener())
        binding!!.layoutZhiNanZheng.setOnClickListener(OnBtnClickListener())
        binding!!.layoutCamera.setOnClickListener(OnBtnClickListener())
    }

    private inner class OnBtnClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // Ids not listed here are ignored.
            when (v!!.id) {
                R.id.layoutCamera -> {
                    ImageClipActivity.start(getActivity())
                }
                R.id.layoutZhiNanZheng -> {
                    CompassMainActivity.start(getActivity())
                }
                R.id.imageMore -> {
                    UserCenterActivity.start(getActivity())
                }
                R.id.layoutLiuLanJiLu -> {
                    HistoryRecordListActivity.start(getActivity())
                }
                R.id.layoutJiShuanQi -> {
                    CalculatorMainActivity.start(getActivity())
                }
                R.id.layoutCadKanTu -> {
                    // The CAD and PDF tiles open the same screen and differ only in the
                    // DocumentType passed.
                    FileTabActivity.start(getActivity(), DocumentType.cad)
                }
                R.id.layoutWorkWenDang -> {
                    ConvertListActivity.start(getActivity())
                }
                R.id.layoutPdfWenDang -> {
                    FileTabActivity.start(getActivity(), DocumentType.pdf)
                }
                R.id.layoutBianQian -> {
                    NoteMainActivity.start(getActivity())
                }
            }
        }
    }

    fun openJS() {
        // Uses the first installed package whose name contains either keyword. If that package has
        // no launch intent, the !! below throws.
        var packageInfo = getAllApps("Calculator", "calculator")
        if (packageInfo != null) {
            val launchIntent =
                packageManager.getLaunchIntentForPackage(packageInfo.packageName)
            startActivity(launchIntent!!)
        } else {
            ToastUtils.showToast("未找到计算器")
        }
    }

    /**
     * 查找包名包含任一关键字的已安装应用
     *
     * @return 第一个匹配的应用，没有则为 null
     */
    fun getAllApps(app_flag_1: String, app_flag_2: String): PackageInfo? {
        //获取手机内所有应用
        val packlist: List<PackageInfo> = packageManager.getInstalledPackages(0)
        // Packages are checked in the order getInstalledPackages returns them, and the first one
        // matching either keyword is returned at once.
        for (i in packlist.indices) {
            val pak: PackageInfo = packlist.get(i)
            val currentPackagename = pak.packageName
            if (currentPackagename.contains(app_flag_1)) {
                return pak
            }
            if (currentPackagename.contains(app_flag_2)) {
                return pak
            }
        }
        return null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast; a second press at t+1500 finishes the
            // activity, while one at t+2500 shows the toast again and resets the time.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showToast("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (BaseApplication.getApp().shareCount == 1 && !PreferenceUtils.getPrefBoolean(
                this,
                "share_state",
                false
            )
        ) {
            // Removing before posting keeps repeated resumes from queueing two dialogs.
            handler.removeCallbacks(mCommentRunnable)
            handler.postDelayed(mCommentRunnable, 2500)
        }
    }

    override fun onPause() {
        super.onPause()
        // A prompt still pending when the screen leaves is dropped; onResume queues it again.
        handler.removeCallbacks(mCommentRunnable)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TwoMainActivity::class.java))
        }
    }

    inner class CommentRunnable : Runnable {
        override fun run() {
            // Set before the dialog shows, so later resumes skip scheduling even if the user picks
            // the negative button.
            BaseApplication.getApp().shareCount = 2
            val dialog: AlertDialog = AlertDialog.Builder(
                this@TwoMainActivity
            ).create()
            // Not cancelable, so only the two buttons can dismiss the dialog.
            dialog.setCancelable(false)
            dialog.setMessage("请给我们一个5星好评吧!犒劳我们几个月的熬夜 ≧◇≦")
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "去评价"
            ) { dialog, which ->
                IntentUtils.goAppShop(this@TwoMainActivity, packageName, "")
                // Only this button sets the preference; the negative button leaves it false and
                // relies on shareCount no longer being 1.
                PreferenceUtils.setPrefBoolean(
                    application,
                    "share_state",
                    true
                )
            }
            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "算了"
            ) { dialog, which -> }
            dialog.show()
        }

    }

}

/*
 * Hosts the home screen: one shared click handler sends each entry to another screen, and the four
 * file-related entries wait until storage write permission is known to be granted. The permission
 * flag starts false. It is refreshed from the system in onResume and set by the permission request
 * callback. Tapping a file entry while the flag is false only starts the request, so the user must
 * tap again. onResume also schedules a rating dialog after 2.5 seconds when the app's share count
 * equals 1 and no answer is stored, and onPause cancels it. Back needs two presses within two
 * seconds to close.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.fadai.supernote.module.notes.main.NoteMainActivity
import com.evnotix.compass.CompassMainActivity
import com.renrifen.cadimagelook.camouflage.calculator.CalculatorMainActivity
import com.renrifen.cadimagelook.databinding.ActivityMainBinding
import com.renrifen.cadimagelook.enums.DocumentType
import com.renrifen.cadimagelook.viewmodel.MainViewModel
import com.garrobex.common.permission.PERMISSION_SDCARD_WRITE
import com.garrobex.common.permission.PERMISSION_SDCARD_WRITE_MESSAGE
import com.garrobex.common.permission.PERMISSION_SDCARD_WRITE_REFUSE_MESSAGE
import com.cydadex.library.application.BaseApplication
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.interfaces.AppResultCallback
import com.cydadex.library.permission.PermissionApply
import com.cydadex.library.prefs.PreferenceUtils
import com.cydadex.library.utils.FileUriUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.PermissionsUtils
import com.cydadex.library.utils.StringUtils
import com.cydadex.library.utils.ToastUtils

class MainActivity : MTitleBaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * False until onResume finds no missing storage permission or the request callback reports
     * success. Nothing in this class sets it back to false, so once true, onResume stops
     * rechecking.
     */
    private var isSdCardPermission = false
    /**
     * Time of the last back press that showed the exit hint. Because it starts at zero, the first
     * press always falls outside the 2000 ms window.
     */
    private var mExitTime = 0L

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * rating prompt posted here runs on that thread.
     */
    private val handler = Handler()
    /**
     * A single instance is kept so removeCallbacks can cancel exactly the runnable posted earlier.
     */
    private val mCommentRunnable = CommentRunnable()

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {

        }
    }

    companion object {
        /**
         * 启动主页面
         *
         * @param context
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }


        /**
         * Request code compared in onActivityResult to pick out the folder-access grant.
         */
        private const val DATA_PERMISSION_CODE = 1;
        /**
         * Preference key set to true once a granted folder URI permission has been persisted.
         */
        private const val DATA_PERMISSION_STATE = "DATA_PERMISSION";
    }

    override fun initData() {

        showBanner(binding.linearAd)
    }

    override fun isCreateTitle(): Boolean {
        return false
    }

    override fun initStatusBar(
        statusBarColor: Int,
        navigationBarColor: Int,
        isDarkFont: Boolean
    ) {
        // Ignores the colors passed in and always gives the base class the library's text_F5F4F9
        // color for the status bar and white for the navigation bar. Only the dark-font choice is
        // passed through.
        super.initStatusBar(com.cydadex.library.R.color.text_F5F4F9, com.cydadex.library.R.color.white, isDarkFont)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {

    }

    override fun setListener() {
        // Each view gets its own OnBtnClickListener instance, and every instance dispatches on the
        // tapped view's id.
        binding.imageMore.setOnClickListener(OnBtnClickListener())
        binding.layoutLiuLanJiLu.setOnClickListener(OnBtnClickListener())
        binding.layoutJiShuanQi.setOnClickListener(OnBtnClickListener())
        binding.layoutCadKanTu.setOnClickListener(OnBtnClickListener())
        binding.layoutWorkWenDang.setOnClickListener(OnBtnClickListener())
        binding.layoutPdfWenDang.setOnClickListener(OnBtnClickListener())
        binding.layoutBianQian.setOnClickListener(OnBtnClickListener())
        binding.layoutZhiNanZheng.setOnClickListener(OnBtnClickListener())
    }


    /**
     * 启动计算器App
     */
    fun openJS(){
        // Returns the first installed package whose name contains either spelling. startActivity
        // is given the launch intent with a non-null assertion, so the matched package must have a
        // launcher entry.
        val packageInfo = getAllApps("Calculator","calculator")
        if(packageInfo != null){
            val launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName)
            startActivity(launchIntent!!)
        }else{
            ToastUtils.showToast("未找到计算器")
        }
    }


    /**
     * 用来判断是否存在安卓应用程序
     */
    fun getAllApps(app_flag_1: String, app_flag_2: String): PackageInfo? {
        var packageInfo: PackageInfo
        // Packages are examined in the order the system returns them. On newer Android versions,
        // package-visibility rules limit this list.
        val packages = packageManager.getInstalledPackages(0)
        // The first name containing either flag wins. For example, a name holding only
        // "calculator" fails the first check and matches the second.
        for (i in packages.indices) {
            packageInfo = packages[i]
            if (packageInfo.packageName.contains(app_flag_1)) {
                return packageInfo
            } else if (packageInfo.packageName.contains(app_flag_2)) {
                return packageInfo
            }
        }
        return null
    }

    private inner class OnBtnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val viId = v!!.id
            // History, CAD, Word and PDF entries need storage, so for them a tap without
            // permission starts the request and returns. Notes, calculator, compass and the more
            // button always pass through to the when.
            if(!isSdCardPermission && (viId == R.id.layoutLiuLanJiLu ||
                            viId == R.id.layoutCadKanTu ||
                            viId == R.id.layoutWorkWenDang || viId == R.id.layoutPdfWenDang)){
                openSdCardPermission()
                return

            }
            when(viId){
                R.id.layoutLiuLanJiLu ->{
                    HistoryRecordListActivity.start(getActivity())
                }
                R.id.layoutCadKanTu ->{
                    //启动CAD文件table
                    toWeiXinOrQQFileList(DocumentType.cad)
                }
                R.id.layoutWorkWenDang ->{
                    ConvertListActivity.start(getActivity())
                }
                R.id.layoutPdfWenDang ->{
                    //启动PDF文件table
                    toWeiXinOrQQFileList(DocumentType.pdf)
                }
                R.id.layoutBianQian ->{
                    NoteMainActivity.start(getActivity())
                }
                R.id.layoutJiShuanQi ->{
                    // Opens the in-app calculator screen rather than searching installed packages
                    // as openJS does.
                    CalculatorMainActivity.start(getActivity())
                }
                R.id.imageMore ->{
                    UserCenterActivity.start(getActivity())
                }
                R.id.layoutZhiNanZheng ->{
                    //启动指南针
                    CompassMainActivity.start(this@MainActivity)
                }
            }
        }
    }

    private fun openSdCardPermission(){
        // The refusal text is a format string filled with the app name. The spread operator passes
        // each permission in the array as a separate argument.
        PermissionApply.applyPermission(this, PERMISSION_SDCARD_WRITE_MESSAGE, java.lang.String.format(
                PERMISSION_SDCARD_WRITE_REFUSE_MESSAGE,
                StringUtils.getAppName(application)),
                object : AppResultCallback<Boolean?> {

                    override fun onSuccess(value: Boolean?) {
                        // Only success changes state. Error and progress leave the flag false, so
                        // the next file tap asks again.
                        isSdCardPermission = true
                    }

                    override fun onError(msg: String?) {
                    }

                    override fun onProgress(value: Int) {}
        }, *PERMISSION_SDCARD_WRITE)
    }

    /**
     * 启动指定类型的文件列表
     */
    private fun toWeiXinOrQQFileList(type: DocumentType) {
        FileTabActivity.start(getActivity(), type);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: the first press is far more than 2000 ms after 0, so it shows the hint and
            // stores the time. A second press 1500 ms later is under the limit and finishes the
            // activity. Returning true suppresses the default back handling in both cases.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showToast("再按一次退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks with the system on each resume while the flag is false, which picks up a grant
        // made from the dialog or from system settings.
        if(!isSdCardPermission){
            isSdCardPermission = !PermissionsUtils.lacksPermission(application, *PERMISSION_SDCARD_WRITE)
        }

        //判断是否已经请求赞美
        if (BaseApplication.getApp().getShareCount() == 1) {
            // share_state becomes true after either dialog button is pressed, so the prompt is
            // scheduled only while it is unanswered.
            if (PreferenceUtils.getPrefBoolean(this, "share_state", false)) {
            } else {
                // Removing the runnable first keeps repeated resumes from queueing two prompts.
                handler.removeCallbacks(mCommentRunnable)
                handler.postDelayed(mCommentRunnable, 2500)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A prompt still pending when the screen leaves is dropped; onResume queues it again.
        handler.removeCallbacks(mCommentRunnable)
    }

    internal inner class CommentRunnable : Runnable {
        override fun run() {
            // Raising the count to 2 as soon as the prompt runs means onResume's check for 1 no
            // longer matches, so the prompt is not scheduled again.
            BaseApplication.getApp().setShareCount(2)
            val dialog: AlertDialog = AlertDialog.Builder(this@MainActivity).create()
            // Not cancelable, so the dialog closes through its two buttons, and both of them store
            // share_state.
            dialog.setCancelable(false)
            dialog.setMessage("请给我们一个5星好评吧!犒劳我们几个月的熬夜 ≧◇≦")
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "去评价") { dialog, which ->
                IntentUtils.goAppShop(this@MainActivity, packageName, "")
                PreferenceUtils.setPrefBoolean(application, "share_state", true)
            }
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "算了") { dialog, which -> PreferenceUtils.setPrefBoolean(application, "share_state", true) }
            dialog.show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result that carries data, the matching request code and a URI is persisted.
        // Anything else leaves the preference unchanged.
        if(data != null) {
            if(requestCode == DATA_PERMISSION_CODE) {
                if(data.data != null) {
                    //保持长时间的使用权限
                    FileUriUtils.takePersistableUriPermission(application, data);

                    //将申请的状态保存
                    PreferenceUtils.setPrefBoolean(application, DATA_PERMISSION_STATE, true)
                }
            }
        }
    }

}

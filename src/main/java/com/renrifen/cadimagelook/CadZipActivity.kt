/*
 * Extracts an archive passed as intent data into a "zips" system folder and lists the top level of
 * the extracted result. initViews creates the adapter and then runs serviceAgreement, which checks
 * the shared agreement flag. applyPermission then checks all-files access, either loading directly
 * or asking for it through a confirm popup and the settings launcher. handlerCad starts extraction
 * on a background thread, and the thread posts the root path to handler as message 1, where the
 * main thread builds ZipItem rows. Tapping a row sends it by its type to an archive, folder, CAD
 * or PDF viewer.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrifen.cadimagelook.adapter.ZipAdapter
import com.renrifen.cadimagelook.application.CadApplication
import com.renrifen.cadimagelook.db.CadDBManage
import com.renrifen.cadimagelook.entitiy.ZipItem
import com.renrifen.cadimagelook.viewmodel.CadZipViewModel
import com.renrifen.cadimagelook.zip.ZipUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.databinding.ActivityRecyclerListBinding
import com.cydadex.library.interfaces.OnItemClickListener
import com.cydadex.library.prefs.PreferenceUtils
import com.cydadex.library.utils.FileUtils
import com.wu.cad_lib.ShowCad
import com.xiaowu.privacyagreement.PrivacyDialog
import java.io.File
import kotlin.jvm.JvmStatic

class CadZipActivity :
    MTitleBaseActivity<CadZipViewModel, ActivityRecyclerListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, uri: Uri) {
            // The uri goes in as intent data, which is where handlerCad later reads it.
            val intent = Intent(context, CadZipActivity::class.java).setData(uri)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return com.cydadex.library.R.layout.activity_recycler_list
    }

    private var mPrivacyDialog: PrivacyDialog? = null
    var zipAdapter: ZipAdapter? = null
    var path = ""
    /**
     * Same key as in CadSchemeActivity, so one agreement covers both screens.
     */
    private val PRIVACY = "privacy"

    private fun serviceAgreement() {
        val isAgreed = PreferenceUtils.getPrefBoolean(
            application,
            PRIVACY, false)
        if (!isAgreed) {
            //首次启动app，弹框询问是否同意用户协议
            run {
                mPrivacyDialog = PrivacyDialog(this)
                mPrivacyDialog!!.setOnPrivacyBtnClickListener(onPrivacyBtnClickListener)
            }
            mPrivacyDialog!!.show()
        } else {
            applyPermission()
        }
    }

    /**
     * 监听用户协议弹框按钮
     */
    private val onPrivacyBtnClickListener: PrivacyDialog.OnPrivacyBtnClickListener =
        object : PrivacyDialog.OnPrivacyBtnClickListener {
            override fun onAgree() {
                PreferenceUtils.setPrefBoolean(
                    application, PRIVACY,
                    true
                )
                CadApplication.getCadApplication()!!.agreePrivacyPolicy()
                applyPermission()
            }

            override fun onNotAgree() {
            }
        }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. The result code is ignored; access is checked again on
     * return, and loading runs only if it was granted.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (FileUtils.isAppExternalStorageManager()) handlerCad()
    }

    private fun applyPermission() {
        if (!FileUtils.isAppExternalStorageManager()) {
            // The popup cannot be closed by touching outside it, and the cancel action has no
            // listener, so cancelling leaves the list unloaded.
            XPopup.Builder(activity)
                .hasNavigationBar(false) //不显示导航栏
                .dismissOnTouchOutside(false) //点击外部关不掉
                .asConfirm(
                    "",
                    "因Android11系统限制，要访问本软件以外的文件需要授予文件管理权限？",
                    "取消",
                    "开启",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            FileUtils.intentExternalStorageManager(launcher, activity!!.application)
                        }
                    }, null, false
                )
                .show()
        } else {
            handlerCad()
        }
    }

    private fun handlerCad() {
        val intent = intent
        if (intent == null) {
            println("intent == null")
            return
        }
        val uri = intent.data
        if (uri == null) {
            println("uri == null")
            return
        }
        // The cast requires the uri to have a path. The field is set here, while the title later
        // comes from the extracted root instead.
        path = uri.path as String
        val newPath =
            FileUtils.getSystemDir("zips")
        extractFiles(uri, newPath)
        // showBanner runs right after extraction starts and does not wait for it to finish.
        showBanner(binding.linearContentMore)
    }


    override fun initViews() {
        val manager = LinearLayoutManager(application)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.mEmptyRecyclerView.layoutManager = manager
        // The adapter must exist before serviceAgreement, because a load path that skips the
        // dialog can reach handler and fill it.
        zipAdapter = ZipAdapter()
        binding.mEmptyRecyclerView.adapter = zipAdapter!!
        serviceAgreement()
    }

    override fun setListener() {
        zipAdapter!!.setOnItemClickListener(itemClickListener)
    }

    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, `object`: Any?) {
            // Types are matched by suffix. Rows made by handler have type "directory" or an
            // extension, so "directory" matches no branch here and falls to ZipDirectoryActivity.
            val item = `object` as ZipItem
            if (item.type.endsWith("zip") ){
                ZipActivity.start(this@CadZipActivity, item.path)
            }else if (item.type.endsWith("rar") ){
                ZipActivity.start(this@CadZipActivity, item.path)
            }  else if (item.type.endsWith("tar") ){
                ZipActivity.start(this@CadZipActivity, item.path)
            }  else if (item.type.endsWith("7z") ){
                ZipActivity.start(this@CadZipActivity, item.path)
            } else if (item.type.endsWith("dwg") ){
                ShowCad.openFile(item.path, this@CadZipActivity)
                CadDBManage.getDBManage().insertHistoryRecordInfo("cad", item.path)
            }else  if (item.type.endsWith("pdf") ){
                WordPreviewActivity.start(activity!!, item.path)
            }else  {
                ZipDirectoryActivity.start(this@CadZipActivity, item.path)
            }
        }
    }

    private fun extractFiles(uri: Uri, desPathStr: String) {
        Thread(Runnable {
            // The returned root path is handed to the main thread as a Message with what = 1;
            // handler reads only that code.
            val rootPath = ZipUtils.extractFiles(this@CadZipActivity, desPathStr, uri)
            val message = Message()
            message.obj = rootPath
            message.what = 1
            handler.sendMessage(message)
        }).start()
    }
    /**
     * The no-argument Handler binds to the thread creating it, which is the one building this
     * activity, so handleMessage updates views on that thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val path = msg.obj as String
                    val file = File(path)
                    setToolBarTitle(file.name)
                    // A fresh view model is set each time a result arrives.
                    setViewModel(CadZipViewModel())
                    val list: MutableList<ZipItem> = ArrayList<ZipItem>()
                    // listFiles returns null if the path is not a readable directory; the list
                    // then stays empty and the hint is shown.
                    val files =    file.listFiles();
                    if (files != null && files.size  > 0){
                        for (child in files){
                            val name = child.name;
                            if (child.isDirectory){
                                list.add(ZipItem(child.path, name, "", "directory"));
                            }else if (child.isFile){
                                // Checks are case-sensitive suffixes without the dot, tried in
                                // this order: "a.tar" becomes "tar", while "a.ZIP" or "notes.txt"
                                // is left out of the list.
                                if (name.endsWith("zip") ){
                                    list.add(ZipItem(child.path, name, FileUtils.getFormatSize(child.length().toDouble()), "zip"))
                                }else if (name.endsWith("rar") ){
                                    list.add(ZipItem(child.path, name, FileUtils.getFormatSize(child.length().toDouble()), "rar"))
                                } else if (name.endsWith("tar") ){
                                    list.add(ZipItem(child.path, name, FileUtils.getFormatSize(child.length().toDouble()), "tar"))
                                } else if (name.endsWith("7z") ){
                                    list.add(ZipItem(child.path, name, FileUtils.getFormatSize(child.length().toDouble()), "7z"))
                                } else if (name.endsWith("dwg") ){
                                    list.add(ZipItem(child.path, name, FileUtils.getFormatSize(child.length().toDouble()), "dwg"))
                                } else if (name.endsWith("pdf") ){
                                    list.add(ZipItem(child.path, name, FileUtils.getFormatSize(child.length().toDouble()), "pdf"))
                                }
                            }
                        }
                    }
                    // setData is followed by a full refresh, so every row is rebound.
                    zipAdapter?.setData(list)
                    zipAdapter?.notifyDataSetChanged()
                    // The hint appears only when no folder or matched file was found.
                    if (list.isEmpty()) binding.mEmptyRecyclerView.showHint(
                        EmptyConfig.createNewInstance(
                            "未发现DWG/PDF/压缩包其它文件不显示",
                            com.cydadex.library.R.mipmap.empty_data
                        )
                    )
                }
            }
        }
    }

    /**
     * Loading is not done here; it is started by serviceAgreement from initViews.
     */
    override fun initData() {}

}

/*
 * Opens a CAD drawing passed to this activity as intent data. Before opening, it checks a stored
 * agreement flag; if the flag is unset it shows PrivacyDialog, and only agreeing there sets the
 * flag and continues. Next it requests write-storage permission, and success leads to handlerCad.
 * On a background thread, handlerCad copies the drawing into a cache folder, opens the copy with
 * ShowCad, records it in history and finishes the activity.
 */
package com.renrifen.cadimagelook

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrifen.cadimagelook.application.CadApplication
import com.renrifen.cadimagelook.db.CadDBManage
import com.cydadex.library.interfaces.AppResultCallback
import com.cydadex.library.permission.PermissionApply
import com.cydadex.library.prefs.PreferenceUtils
import com.cydadex.library.utils.FileUtils
import com.wu.cad_lib.ShowCad
import com.xiaowu.privacyagreement.PrivacyDialog
import java.io.File

class CadSchemeActivity : AppCompatActivity() {
    private var mPrivacyDialog: PrivacyDialog? = null
    /**
     * Preference key for the agreement flag. CadZipActivity uses the same key, so agreeing in
     * either activity skips the dialog in both.
     */
    private val PRIVACY = "privacy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceAgreement()
    }

    private fun applyPermission() {
        PermissionApply.applyPermission(this, object : AppResultCallback<Boolean> {
            // The granted value is not checked. Any success callback opens the file, while an
            // error or progress report does nothing.
            override fun onSuccess(value: Boolean?) {
                handlerCad()
            }

            override fun onProgress(value: Int) {}
            override fun onError(msg: String) {}
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
        val sourcePath = uri.path
        // Copying and opening run off the main thread, and finish is called from this thread once
        // ShowCad.openFile returns.
        Thread {
            var name = File(sourcePath).name
            // Names holding "dwg..bin" are cut at the first "..", so "plan.dwg..bin" is cached as
            // "plan.dwg".
            if (name.contains("dwg..bin")) {
                name = name.split("..").toTypedArray()[0]
            }
            val newPath =
                FileUtils.getCacheFilesDir(application, "HdFile") + "/" + name
            // The chosen file is copied every time, replacing a cached file of the same name, so a
            // different drawing that shares an earlier one's name is shown as chosen.
            FileUtils.copy(uri, newPath, application)
            ShowCad.openFile(newPath, this@CadSchemeActivity)
            // History stores the cached copy's path under type "cad", not the original uri.
            CadDBManage.getDBManage().insertHistoryRecordInfo("cad", newPath)
            finish()
        }.start()
    }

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
                // The !! throws if the application instance is not available.
                CadApplication.getCadApplication()!!.agreePrivacyPolicy()
                applyPermission()
            }

            // Declining stores nothing, so the dialog appears again on the next launch.
            override fun onNotAgree() {
            }
        }
}

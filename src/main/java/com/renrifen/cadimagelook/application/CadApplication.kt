/*
 * Sets up the app process: it exposes the running instance through a static getter and runs
 * third-party and asset setup only once a stored privacy flag is true. It also tracks foreground
 * state across activity callbacks to show a launch ad when the app returns from background.
 * onCreate saves the instance and registers the callbacks before calling agreePrivacyPolicy, so
 * the ad check is active even while setup is still held back. isForeground is shared by the start,
 * stop and save-state callbacks, and the last of them to run decides how the next start is judged.
 */
package com.renrifen.cadimagelook.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import app.fadai.supernote.NoteApp

import com.evnotix.compass.CompassApplication
import com.renrifen.cadimagelook.AdLaunchActivity
import com.renrifen.cadimagelook.LaunchActivity
import com.renrifen.cadimagelook.utils.CtxUtil
import com.cydadex.ad.AdManage
import com.cydadex.library.application.BaseApplication
import com.cydadex.library.prefs.PreferenceUtils
import com.cydadex.library.utils.DevicesHelper
import com.cydadex.library.utils.FileUtils

import java.io.File

class CadApplication : BaseApplication(){
    /**
     * Starts as true, so the first activity start after process launch is never treated as a
     * return from background.
     */
    private var isForeground = true
    companion object{
        /**
         * Null until onCreate runs; getCadApplication returns whatever is stored here.
         */
        private var mCadApplication:CadApplication? = null
        fun getCadApplication(): CadApplication? {
            return mCadApplication
        }
    }
    override fun onCreate() {

        super.onCreate()
        mCadApplication = this
        CtxUtil.setMContext(this)
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks)
        // On a fresh install the flag reads false, so none of the setup runs until the flag is
        // stored and this public method is called again.
        agreePrivacyPolicy()
    }
    private val PRIVACY = "privacy"
    fun agreePrivacyPolicy(){
        // Missing key defaults to false, so setup is gated on an explicit stored true.
        if(PreferenceUtils.getPrefBoolean(this,PRIVACY,false)){

            CompassApplication.onCreate(this)
            initHttp()
            copyFont()
            AdManage.getAdManage().init(this)
            initCad()
            initTbs()
            initNoteDb()
            copyTestSDCache()
        }
    }

    private fun initNoteDb() {
        NoteApp.initNote(this)
        NoteApp.initDB(this)

    }

    /**
     * 初始化TBS相关
     */
    private fun initTbs() {

    }



    private fun initCad() {
    }
    private fun copyTestSDCache(){
       // The sample goes into the cache folder returned for "cache"; an existing copy is kept, so
       // the asset is copied at most once while that file exists.
       val sampleFile = File(FileUtils.getCacheFilesDir(this,"cache"),"示例.dwg")
        if(!sampleFile.exists()){
            FileUtils.copyFilesFromAssets(this,"test.dwg",sampleFile.path)
        }
    }

    val mActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            println("")
        }

        override fun onActivityStarted(activity: Activity) {
            val isRunningForeground = DevicesHelper.isRunningForeground(activity)
            // Example: the user leaves, so onActivityStopped sets the flag false; on return
            // isRunningForeground is true and the activity is not LaunchActivity, so the ad screen
            // opens. A cold start skips this because the flag starts true.
            if (!isForeground && isRunningForeground && activity !is LaunchActivity) {
                if (AdManage.getAdManage().isShowAd() && !AdManage.getAdManage().isClickAd()) {
                    AdLaunchActivity.start(activity)
                }
            }
            // The stored state must be refreshed on every start, or the next start would compare
            // against stale background state.
            isForeground = isRunningForeground
            if (isRunningForeground) {
                // Clears the clicked-ad mark once back in front, so a return caused by tapping an
                // ad skips the ad screen only that one time.
                AdManage.getAdManage().setClickAd(false)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            println("")
        }

        override fun onActivityPaused(activity: Activity) {
            println("")
        }

        override fun onActivityStopped(activity: Activity) {
            // Stop and save-state both record whether the app is still in front; a false value
            // here is what arms the ad on the next start.
            isForeground = DevicesHelper.isRunningForeground(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            isForeground = DevicesHelper.isRunningForeground(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            println("")
        }

    }

}

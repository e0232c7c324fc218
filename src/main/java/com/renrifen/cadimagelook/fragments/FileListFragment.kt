/*
 * A list of PDF or DWG files found in the download folders that messaging apps keep under
 * Android/data, grouped by modification day, with a long-press menu to rename, share, delete, save
 * to favourites or convert each file. FileQueryAsync picks the scan method in the background, from
 * the Android version and platformType, and then builds the day groups for FileListAdapter on the
 * main thread. Long-press actions call rename, share, delFile or convert, and most of them end by
 * calling initData again to rescan. Conversion uploads the file with UtilZamzar on a plain thread,
 * polls the job status and downloads the result into the cache. Before that, the user may have to
 * watch a reward video, and onActivityResult resumes the conversion from fields saved by convert.
 */
package com.renrifen.cadimagelook.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renrifen.cadimagelook.R
import com.renrifen.cadimagelook.WordPreviewActivity
import com.renrifen.cadimagelook.ConvertListActivity
import com.renrifen.cadimagelook.adapter.FileListAdapter
import com.renrifen.cadimagelook.databinding.FragmentFileListBinding
import com.renrifen.cadimagelook.db.CadDBManage
import com.renrifen.cadimagelook.entitiy.FileItemGroup
import com.renrifen.cadimagelook.enums.DocumentType
import com.renrifen.cadimagelook.utils.UtilZamzar
import com.renrifen.cadimagelook.viewmodel.FileListViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.cydadex.library.application.BaseApplication
import com.cydadex.ad.AdManage
import com.cydadex.ad.RewardVideoActivity
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.dialogs.AppProgressDialog
import com.cydadex.library.utils.AndroidUtil
import com.cydadex.library.utils.DateUtils
import com.cydadex.library.utils.FileUriUtils
import com.cydadex.library.utils.FileUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.StringUtils
import com.cydadex.library.utils.ToastUtils
import com.cydadex.library.viewmodel.ViewModel
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

/**
 * Arguments must come from getNewFragment, since initViews reads both keys with a non-null
 * assertion on the bundle.
 */
class FileListFragment: BaseFragment<FileListViewModel, FragmentFileListBinding>() {

    private var adapter: FileListAdapter? = null
    /**
     * Set in initViews from "key1": 0 selects the getWeiXinFile family of scans, and any other
     * value selects the getQQFile family.
     */
    private var platformType = 0
    /**
     * Only a starting value; initViews replaces it with the type passed to getNewFragment.
     */
    var mDocumentType = DocumentType.cad
    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, and the
     * conversion thread posts every dialog and toast update through it.
     */
    val handler  = Handler()
    companion object {
        // Stores platformType under "key1" and the serializable DocumentType under "key2", the two
        // keys initViews reads back.
        fun getNewFragment(documentType: DocumentType,platformType:Int): FileListFragment {
            val fr = FileListFragment()
            val bundle = Bundle();
            bundle.putInt("key1", platformType)
            bundle.putSerializable("key2", documentType)
            fr.arguments=bundle
            return fr
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_list;
    }

    override fun initViews() {
        viewModel= FileListViewModel()
        val bundle=arguments
        mDocumentType=bundle!!.getSerializable("key2") as DocumentType
        platformType=bundle.getInt("key1")
        adapter= FileListAdapter(mDocumentType)
        // A single span plus SectionedSpanSizeLookup lets the adapter give section headers and
        // file rows the full width of the one column.
        val layoutManager:GridLayoutManager= GridLayoutManager(activity!!.application,1)
        binding.mRecyclerView.setHasFixedSize(true)
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.adapter=adapter

    }

    override fun setListener() {
        // Relies on initViews having created adapter already; otherwise the assertion throws.
        adapter!!.setOnBtnItemLongListener(BtnItemLongListener())
        binding.mRefreshLayout.setOnRefreshListener(OnListRefreshListener())
    }

    /**
     * 重命名
     */
    fun rename(file: File){

        XPopup.Builder(activity!!)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .isDarkTheme(false)
            .asInputConfirm("重命名", null,null,"请输入新名称",object : OnInputConfirmListener {
                // Empty input shows a toast and keeps the popup's result unused, with no rename
                // and no rescan.
                override fun onConfirm(text: String) {
                    if (!TextUtils.isEmpty(text)){
                        if (mDocumentType == DocumentType.pdf){
                            // The typed text becomes the base name, and the extension is chosen
                            // from the list's document type. renameTo would replace a file that
                            // already has that name, so such a name leaves both files as they are.
                            File(file.parent,text+".pdf").let { target -> !target.exists() && file.renameTo(target) }
                        }else{
                            // Any list type other than pdf, jpg included, gets the .dwg extension.
                            File(file.parent,text+".dwg").let { target -> !target.exists() && file.renameTo(target) }
                        }

                        // The spinner is turned on by hand because the rescan is not started by a
                        // swipe; onPostExecute turns it off.
                        binding.mRefreshLayout.isRefreshing=true
                        initData()
                    }else{
                        ToastUtils.showToast("请输入名称!")
                    }
                }

            }).show()
    }

    private inner class OnListRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            initData()
        }

    }

    /**
     * 分享
     */
    fun share(file: File){
        // Only cad and pdf lists are shared; for any other document type this does nothing.
        if (mDocumentType == DocumentType.cad){
            IntentUtils.shareDWG(activity!!,file,true)
        }else if (mDocumentType == DocumentType.pdf){
            IntentUtils.sharePDF(activity!!,file,true)
        }

    }

    /**
     * 删除文件
     */
    fun delFile(file:File){
        XPopup.Builder(activity!!)
            .hasNavigationBar(false)
            .asConfirm("", "是否删除此文件？", "取消", "删除", object : OnConfirmListener {
                override fun onConfirm() {
                    // The list is rescanned after the delete, so the row disappears once the new
                    // query finishes.
                    file.delete()
                    ToastUtils.showToast("已删除")
                    initData()
                }

            }, null,false)
            .show()
    }

    /**
     * Saved by convert so that onActivityResult can repeat the same conversion after the reward
     * video returns.
     */
    private var convertSourceFile:File?=null
    private var convertTargetType:DocumentType?=null
    /**
     * Steps are: refuse large files, optionally ask for an ad, then upload, poll and download on a
     * background thread. A source file that does not exist leads to no dialog and no toast.
     */
    fun convert(sourceFile:File,documentType: DocumentType,isAdDialog:Boolean){
        convertSourceFile=sourceFile
        convertTargetType=documentType
        if (sourceFile.exists()){
            // Integer division in whole kibibytes: 1,049,599 bytes gives 1024 and passes, while
            // 1,049,600 bytes gives 1025 and is refused.
            if (sourceFile.length()/1024>1024){
                // Posted through handler so the popup is built on the handler's looper.
                handler.post {
                    XPopup.Builder(activity!!)
                        .hasNavigationBar(false)
                        .asConfirm(
                            "",
                            "转换文件大小不能超过1M，超过1M以上请到以下网站转换《https://www.zamzar.com》",
                            "复制网站",
                            "确定",
                            object : OnConfirmListener {
                                override fun onConfirm() {

                                }

                            },
                            object : OnCancelListener {
                                // The cancel button, labelled as the copy action, puts the service
                                // address on the clipboard and confirms with a toast.
                                override fun onCancel() {
                                    StringUtils.copyContentToClipboard(
                                        "https://www.zamzar.com",
                                        activity!!.application
                                    )
                                    ToastUtils.showToast("已复制到剪贴板")
                                }
                            },
                            false
                        )
                        .show()
                }
                return
            }
            // When ads are enabled, the first call stops here and waits for the reward video;
            // onActivityResult calls convert again with isAdDialog false, so this dialog is
            // skipped the second time.
            if (isAdDialog&& AdManage.getAdManage().isShowAd){
                val dialog = AlertDialog.Builder(activity!!).create()
                dialog.setMessage("请好因转换需要消耗服务器资源，需要观看十几秒广告")
                dialog.setButton(AlertDialog.BUTTON_POSITIVE,"观看",object :DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Request code 11 must match the check in onActivityResult, or the
                        // conversion never resumes.
                        RewardVideoActivity.start(this@FileListFragment,11)
                    }
                })
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE,"取消",object :DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {

                    }
                })
                dialog.show()
                return
            }

            // Shown on the calling thread before the worker starts; the worker's last posted step
            // dismisses it on every path.
            AppProgressDialog.showDialog(activity!!,"上传文件中...")
            val runnable= Runnable {
                // Only the text after the last dot is swapped: "plan.v2.dwg" converted to jpg
                // becomes "plan.v2.jpg" in the HdFile cache folder.
                val targetFileName=sourceFile.name.substring(0,sourceFile.name.lastIndexOf("."))+"."+documentType.name
                // The application, not the activity: the user may leave the screen as the job starts.
                val convertFile=File(FileUtils.getCacheFilesDir(BaseApplication.getApp(),"HdFile"),targetFileName)
                // A null job means the upload or job creation did not succeed, and the else branch
                // reports failure.
                val job= UtilZamzar.convert(sourceFile,documentType.name)
                if (job!=null){
                    handler.post {
                        AppProgressDialog.setMessage("正在转换中...")
                    }

                    // Set once the job has ended either way, so the timeout toast is skipped
                    var finished = false
                    // Seven polls, three seconds apart, give the job about 21 seconds plus request
                    // time before the timeout toast.
                    for(i in 0..6){
                        Thread.sleep(3000)
                        if (!StringUtils.isEmpty("${job.id}")) {
                            val polledJob=UtilZamzar.askStatus(job.id)
                            if (polledJob!=null){
                                // Any status other than "successful" or "failed" leaves finished
                                // false and polling goes on.
                                if (polledJob.status== "successful"){
                                    handler.post {
                                        AppProgressDialog.setMessage("正在下载中...")
                                    }
                                    // Only the first target file of the job is downloaded, into
                                    // the cache path worked out before the upload.
                                    UtilZamzar.download(polledJob.target_files[0].id,convertFile)
                                    // The record stores the target type name and the downloaded
                                    // path, which the convert list opened below can read.
                                    CadDBManage.getDBManage().insertConvertRecordInfo(documentType.name,
                                        convertFile.path)
                                    print("")
                                    Log.d("askStatus----------","完成转换")
                                    handler.post {
                                        ToastUtils.showToast("转换完成!")
                                        // The user may have left the screen during the job; then
                                        // only the toast shows.
                                        activity?.let { ConvertListActivity.start(it) }
                                    }

                                    finished = true
                                    break
                                }else if (polledJob.status== "failed"){
                                    handler.post {
                                        ToastUtils.showToast("转换失败!")
                                    }
                                    finished = true
                                    break
                                }
                            }else{
                                Log.d("askStatus----------","转换失败2")
                            }
                        }
                        Log.d("askStatus----------","循环"+i)
                    }
                    // Reached when all seven polls ended without a final status, or when every
                    // status request returned null.
                    if (!finished) {
                        handler.post {
                            ToastUtils.showToast("转换失败!")
                        }
                    }

                }else{
                    handler.post {
                        ToastUtils.showToast("转换失败!")
                    }
                }
                // Runs after success, failure and timeout alike, so the progress dialog never
                // stays open.
                handler.post {
                    AppProgressDialog.onDismiss()
                }
            }
            // A plain thread, so the sleeps and network calls stay off the main thread.
            Thread(runnable).start()
        }

    }


    /**
     * Takes the type and platform as fields, so the scan does not read the fragment's own fields
     * from the background thread.
     */
    private inner class FileQueryAsync(private val documentType: DocumentType,private val platformType:Int) : AsyncTask<String, String, List<File>>() {


        override fun doInBackground(vararg params: String?): List<File> {
            // On Android 11 and later, the Android/data folders are read through a DocumentFile
            // tree; older versions list them directly with File.
            if (AndroidUtil.IsR()) {
                if (platformType==0) {
                    return getAndroid11WeiXinFile(documentType)
                } else {
                    return getAndroid11QQFile(documentType,null)
                }
            } else {
                if (platformType==0) {
                    return getWeiXinFile(documentType)
                } else {
                    return getQQFile(documentType)
                }
            }

        }

        /**
         * Runs on the main thread after the scan, so it can touch the binding and the adapter.
         */
        override fun onPostExecute(result: List<File>?) {
            binding.mRefreshLayout.isRefreshing = false

            // The cad scans of platformType 0 fall back to a sample file and so never return an
            // empty list; the empty hint appears for pdf lists and for the other platform's scans.
            if (result != null && result.size > 0) {
                binding.mEmptyLayout.hideHint()
                // Reversing first matters because Collections.sort is stable, so files from the
                // same day keep this reversed listing order.
                Collections.reverse(result)
                val groups: MutableList<FileItemGroup> = ArrayList()
                // Only the day is compared, so files from the same day count as equal and stay in
                // the order set by the reverse above.
                Collections.sort(result, object : Comparator<File> {
                    override fun compare(o1: File, o2: File): Int {
                        val date1 = DateUtils.getLongToString(o1.lastModified(), "yyyy-MM-dd")
                        val date2 = DateUtils.getLongToString(o2.lastModified(), "yyyy-MM-dd")
                        /**
                         * Sort by modification date, from new to old
                         */
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        return try {

                            val day1 = simpleDateFormat.parse(date1)
                            val day2 = simpleDateFormat.parse(date2)
                            day2!!.compareTo(day1)
                        } catch (e: ParseException) {
                            // A date that cannot be parsed counts as equal, leaving that pair in
                            // place.
                            0
                        }

                    }
                })
                // One pass over the sorted list cuts it into runs of the same day: days A, A, B
                // give one group of 2 for A and one group of 1 for B.
                var group= FileItemGroup()
                var dayFiles: MutableList<File> =ArrayList()
                var currentDate=""
                for (file in result) {
                    val fileDate = DateUtils.getLongToString(file.lastModified(), "yyyy-MM-dd")
                    // The empty check stops the first file from closing an empty group before any
                    // date has been seen.
                    if (currentDate != fileDate && !TextUtils.isEmpty(currentDate)) {
                        group.setChildFileSize(dayFiles.size)
                        group.setFileList(dayFiles)
                        group.setCreateDate(currentDate)
                        groups.add(group)
                        group= FileItemGroup()
                        group.setCreateDate(fileDate)
                        dayFiles = ArrayList()
                    }
                    dayFiles.add(file)
                    currentDate=fileDate

                }
                // The loop closes a group only when the day changes, so the last run is stored
                // here.
                group.setChildFileSize(dayFiles.size)
                group.setFileList(dayFiles)
                group.setCreateDate(currentDate)

                groups.add(group)

                adapter!!.setData(groups)

            } else {
                // The hint text names the app that the scan for this platformType looked in.
                if (platformType==0) {
                    binding.mEmptyLayout.showHint(
                        EmptyConfig.createNewInstance(
                            "什么都没有，请发送到微信后查看",
                            com.cydadex.library.R.mipmap.empty_data
                        )
                    )
                }else{
                    binding.mEmptyLayout.showHint(
                        EmptyConfig.createNewInstance(
                            "什么都没有，请发送到QQ后查看",
                            com.cydadex.library.R.mipmap.empty_data
                        )
                    )
                }
            }
        }
    }

    /**
     * 根据名称在该目录下找到对应的目录
     */
    private fun getDocumentFile(directory: DocumentFile, findDirectoryName: String): DocumentFile? {
        // Returns the first directory whose lower-cased name equals the given name, so callers
        // must pass the name in lower case. A plain file with that name is skipped, and null is
        // returned if nothing matches.
        for (file in directory.listFiles()) {
            val lowerName = file.name?.toLowerCase()
            if (lowerName == findDirectoryName) {
                if (file.isDirectory) {
                    return file
                }
            }
        }
        return null
    }
    /**
     * Walks Android/data, then the app package, then "tencent", then "qqfile_recv" through the
     * tree URI, stopping with an empty list at the first missing level. The mDocument argument is
     * not read.
     */
    private fun getAndroid11QQFile(documentType: DocumentType,mDocument: DocumentFile?): List<File> {
        val list=ArrayList<File>()
        val dataPathFile = File(
            Environment.getExternalStorageDirectory().toString() + "/Android/data/"
        )
        // The path is turned into a tree URI for Android/data; fromTreeUri can only list it if
        // access to that tree has been granted.
        val fdir = DocumentFile.fromTreeUri(activity!!.application,Uri.parse(FileUriUtils.changeToTreeUri(dataPathFile.getPath())))
        if (fdir!!.exists()) {
            val appDirectory = getDocumentFile(fdir, "com.tencent.mobileqq")
            if (appDirectory != null) {
                val appSubDirectory = getDocumentFile(appDirectory, "tencent")
                if (appSubDirectory != null) {
                    val messageDirectory = getDocumentFile(appSubDirectory, "qqfile_recv")
                    if (messageDirectory != null) {
                        for (file in messageDirectory.listFiles()) {
                            if (file.isFile) {
                                val lowerName = file.name?.toLowerCase()
                                if (documentType == DocumentType.pdf) {
                                    // Matching uses the lower-cased name's ending, so "A.PDF" is
                                    // accepted.
                                    if (lowerName!!.endsWith("pdf")) {
                                        // Each match is turned back into a File through
                                        // FileUtils.getPath, because the adapter and the actions
                                        // work with File objects.
                                        list.add(File(FileUtils.getPath(activity!!.application,file.uri)))
                                    }
                                } else {
                                    if (lowerName!!.endsWith("dwg")) {
                                        list.add(File(FileUtils.getPath(activity!!.application,file.uri)))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list

    }
    /**
     * The scan for versions before Android 11 lists qqfile_recv directly. Unlike getWeiXinFile, it
     * adds no sample file when nothing matches.
     */
    private fun getQQFile(documentType: DocumentType): List<File>{
        val list=ArrayList<File>()
        val dataPathFile = File(
            Environment.getExternalStorageDirectory().toString() + "/Android/data/com.tencent.mobileqq/tencent/qqfile_recv"
        )
        // A missing folder, or a null from listFiles when it cannot be read, gives an empty list.
        if (dataPathFile.exists()) {
            val files = dataPathFile.listFiles()
            if (files != null) {
                for (itemFile in files) {
                    if (itemFile.isFile()) {
                        val lowerName = itemFile.name?.toLowerCase()
                        if (documentType == DocumentType.pdf) {
                            if (lowerName!!.endsWith("pdf")) {
                                list.add(itemFile)
                            }
                        } else {
                            if (lowerName!!.endsWith("dwg")) {
                                list.add(itemFile)
                            }
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Same tree walk as getAndroid11QQFile, but through "com.tencent.mm", "micromsg" and
     * "download".
     */
    private fun getAndroid11WeiXinFile(documentType: DocumentType): List<File>{
        val list=ArrayList<File>()
        val dataPathFile = File(
            Environment.getExternalStorageDirectory().toString() + "/Android/data/"
        )

        val fdir = DocumentFile.fromTreeUri(activity!!.application,Uri.parse(FileUriUtils.changeToTreeUri(dataPathFile.getPath())))
        if (fdir!!.exists()) {
            val appDirectory = getDocumentFile(fdir, "com.tencent.mm")

            if (appDirectory != null) {

                val appSubDirectory = getDocumentFile(appDirectory, "micromsg")
                if (appSubDirectory != null) {

                    val messageDirectory = getDocumentFile(appSubDirectory, "download")
                    if (messageDirectory != null) {
                        val files=messageDirectory.listFiles()
                        if (files.size>0){
                            for (file in files) {
                                if (file.isFile) {
                                    val lowerName = file.name?.toLowerCase()
                                    if (documentType == DocumentType.pdf) {
                                        if (lowerName!!.endsWith("pdf")) {
                                            list.add(File(FileUtils.getPath(activity!!.application,file.uri)))
                                        }
                                    } else {
                                        if (lowerName!!.endsWith("dwg")) {
                                            list.add(File(FileUtils.getPath(activity!!.application,file.uri)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When a cad scan finds nothing, a fixed .dwg file in the app's "cache" folder is listed,
        // so the cad list shows that entry instead of the empty hint.
        if (documentType == DocumentType.cad&&list.size==0){
            list.add(File(FileUtils.getCacheFilesDir(activity!!.application,"cache"),"示例.dwg"))
        }
        return list
    }

    /**
     * The direct-path scan for versions before Android 11, with the same filtering and the same
     * sample-file fallback as getAndroid11WeiXinFile.
     */
    private fun getWeiXinFile(documentType: DocumentType): List<File>{
        val list=ArrayList<File>()
        val dataPathFile = File(
            Environment.getExternalStorageDirectory().toString() + "/Android/data/com.tencent.mm/MicroMsg/Download/"
        )
        if (dataPathFile.exists()) {
            val files = dataPathFile.listFiles()
            if (files != null) {
                for (itemFile in files) {
                    if (itemFile.isFile()) {
                        val lowerName = itemFile.name?.toLowerCase()
                        if (documentType == DocumentType.pdf) {
                            if (lowerName!!.endsWith("pdf")) {
                                list.add(itemFile)
                            }
                        } else {
                            if (lowerName!!.endsWith("dwg")) {
                                list.add(itemFile)
                            }
                        }
                    }
                }
            }
        }
        if (documentType == DocumentType.cad&&list.size==0){
            list.add(File(FileUtils.getCacheFilesDir(activity!!.application,"cache"),"示例.dwg"))
        }
        return list
    }

    /**
     * Each call starts a fresh AsyncTask, because an AsyncTask can run only once. The swipe
     * refresh, rename and delete all come back here.
     */
    override fun initData() {
        val queryAsync= FileQueryAsync(mDocumentType,platformType)
        queryAsync.execute("")
    }

    /**
     * A request code of 11 comes from the reward video started in convert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==11){
            // resultCode is not read, so the conversion resumes whenever the video activity
            // returns. isAdDialog false keeps the ad dialog from showing again.
            convert(convertSourceFile!!,convertTargetType!!,false)
        }
    }

    inner class BtnItemLongListener: FileListAdapter.OnBtnItemLongListener{

        /**
         * The index passed to the listener is the position in the array that is shown, so the when
         * branches must follow the order of cadFiles or pdfFiles.
         */
        override fun onLongItem(file: File, v: View) {
            val cadFiles=arrayOf("重命名","分享","转换成PDF","转换成图片","删除","收藏")

            val pdfFiles=arrayOf("重命名","分享","删除","收藏")
            XPopup.Builder(activity!!)
                .hasShadowBg(false).maxWidth(200).atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .asAttachList(if (mDocumentType == DocumentType.cad) cadFiles else
                    pdfFiles, intArrayOf()
                ) { position, text ->
                    if (mDocumentType == DocumentType.cad) {
                        // Cad menu: 0 rename, 1 share, 2 convert to PDF, 3 convert to image, 4
                        // delete, 5 add to favourites; both conversions start with the ad dialog
                        // allowed.
                        when (position) {
                            0 -> {//重命名
                                rename(file)
                            }
                            1 -> {
                                share(file)
                            }
                            2 -> {
                                convert(file, DocumentType.pdf,true)
                            }
                            3 -> {
                                convert(file,DocumentType.jpg,true)
                            }
                            4->{
                                delFile(file)
                            }
                            5->{
                                CadDBManage.getDBManage().insertCollectionInfo(mDocumentType.name, file.path)
                                ToastUtils.showToast("已收藏")
                            }

                        }
                    }else{
                        // PDF menu: 0 rename, 1 share, 2 delete, 3 add to favourites. The PDF menu
                        // has no convert items.
                        when (position) {
                            0 -> {//重命名
                                rename(file)
                            }
                            1 -> {
                                share(file)
                            }
                            2 -> {
                                delFile(file)
                            }
                            3->{
                                CadDBManage.getDBManage().insertCollectionInfo(mDocumentType.name, file.path)
                                ToastUtils.showToast("已收藏")
                            }
                        }
                    }
                }
                .show()
        }

        /**
         * A file that no longer exists is ignored without any message.
         */
        override fun onClickItem(file: File, v: View) {
            if (file.exists()){
                // The open is stored in the history table under the list's type name before the
                // viewer starts.
                CadDBManage.getDBManage().insertHistoryRecordInfo(mDocumentType.name, file.path)
                if (mDocumentType==DocumentType.pdf){
                    WordPreviewActivity.start(activity!!,FileUtils.handlerAndroid11File(file).path)
                }else{
                    // Every type other than pdf opens in the CAD viewer, after
                    // FileUtils.handlerAndroid11File has mapped the path.
                    ShowCad.openFile(FileUtils.handlerAndroid11File(file).path, activity!!)
                }
            }

        }

    }
}

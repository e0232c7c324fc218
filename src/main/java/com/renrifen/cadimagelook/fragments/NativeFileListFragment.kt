/*
 * Lists the user's CAD (.dwg) or PDF files, chosen by the DocumentType in the fragment arguments,
 * in sections grouped by modification day, and lets each file be opened, renamed, shared, deleted,
 * favourited or, for CAD files, converted. A rescan clears the list and the stored scan records,
 * then walks external storage on an AsyncTask; each matching file is sent as a message to
 * FileSearchHandler on the main thread, which adds it to mSearchFileList and stores it in the
 * database. When the walk ends, handlerFile turns the collected list into date groups for the
 * adapter. initData first shows the files stored by the previous scan, so the list appears before
 * any rescan. Conversion runs on a plain thread that uploads, polls and downloads through
 * UtilZamzar and reports back by posting to the same handler.
 */
package com.renrifen.cadimagelook.fragments

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renrifen.cadimagelook.ConvertListActivity
import com.renrifen.cadimagelook.WordPreviewActivity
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
import com.cydadex.library.application.BaseApplication
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.dialogs.AppProgressDialog
import com.cydadex.library.utils.DateUtils
import com.cydadex.library.utils.FileUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.StringUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import com.renrifen.cadimagelook.R

class NativeFileListFragment:
    BaseFragment<FileListViewModel, FragmentFileListBinding>() {
    private var adapter: FileListAdapter? = null
    /**
     * Set in onDestroyView; stops a running directory walk and keeps the finished scan from
     * touching the list of a destroyed view.
     */
    private var isViewDestroyed = false
    var mDocumentType = DocumentType.cad
    /**
     * Created when the fragment is constructed, which happens on the main thread, so its messages
     * and posted blocks run there; the scan and the conversion thread rely on it for every list
     * and UI change.
     */
    val handler = FileSearchHandler()
    /**
     * Written only on the main thread: by FileSearchHandler during a scan and by initData from
     * stored records. searchFile clears it before each scan.
     */
    private val mSearchFileList: MutableList<File> = java.util.ArrayList()
    override fun getLayoutId(): Int = R.layout.fragment_file_list

    override fun initViews() {
        // A view made again on this instance (pager or back stack) scans again.
        isViewDestroyed = false
        setViewModel(FileListViewModel())
        // "key2" is the key written by getNewFragment; a fragment made without those arguments
        // fails here.
        mDocumentType = arguments!!.getSerializable("key2") as DocumentType
        adapter = FileListAdapter(mDocumentType)
        val layoutManager = GridLayoutManager(activity!!.application, 1)
        binding.mRecyclerView.setHasFixedSize(true)
        // Section headers and items get their span sizes from the sectioned adapter on a
        // one-column grid.
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.adapter = adapter
    }

    override fun setListener() {
        adapter!!.setOnBtnItemLongListener(BtnItemLongListener())
        binding.mRefreshLayout.setOnRefreshListener(OnListRefreshListener())
    }

    /**
     * Shows the swipe spinner and a progress dialog; both are cleared in
     * FileQueryAsync.onPostExecute.
     */
    private fun searchLocalFile() {
        binding.mRefreshLayout.isRefreshing = true
        AppProgressDialog.showDialog(activity, "查找文件中...",true)
        searchFile()
    }

    fun rename(file: File) {
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .isDarkTheme(false)
            .asInputConfirm(
                "重命名",
                null,
                null,"请输入新名称",
                {text: String ->
                    if (!TextUtils.isEmpty(text)){
                        // The typed name gets the extension appended, so "plan" becomes "plan.pdf"
                        // or "plan.dwg" in the same folder. renameTo would replace a file that
                        // already has that name, so such a name is refused.
                        val renamed = if (mDocumentType == DocumentType.pdf){
                            File(file.parent,text+".pdf").let { target -> !target.exists() && file.renameTo(target) }
                        }else{
                            File(file.parent,text+".dwg").let { target -> !target.exists() && file.renameTo(target) }
                        }
                        ToastUtils.showToast(if (renamed) "名称已修改，正在重新搜索文件!" else "重命名失败!")
                        binding.mRefreshLayout.isRefreshing = true
                        searchFile()
                    }else{
                        ToastUtils.showToast("请输入名称!")
                    }
                }
                ).show()
    }

    /**
     * Only CAD and PDF lists share; for any other type nothing happens.
     */
    fun share(file: File) {
        if (mDocumentType == DocumentType.cad) {
            IntentUtils.shareDWG(activity, file, false)
        } else if (mDocumentType == DocumentType.pdf) {
            IntentUtils.sharePDF(activity, file, true)
        }
    }

    /**
     * After the user confirms, the file is deleted and a full rescan rebuilds the list, so the
     * deleted entry disappears with the new scan.
     */
    fun delFile(file: File) {
        XPopup.Builder(activity)
            .hasNavigationBar(false)
            .asConfirm(
                "",
                "是否删除此文件？",
                "取消",
                "删除",
                OnConfirmListener {
                    file.delete()
                    ToastUtils.showToast("已删除,正在搜索文件")
                    binding.mRefreshLayout.isRefreshing = true
                    searchFile()
                },
                null,
                false
            )
            .show()

    }


    /**
     * Needs an existing source with a dot in its name; the name up to the last dot becomes the
     * output name, so "plan.dwg" converted to pdf is written as "plan.pdf" in the "HdFile" cache
     * folder. Nothing happens if the source is missing.
     */
    fun convert(sourceFile: File,documentType: DocumentType) {
        if (sourceFile.exists()) {
            // Integer KiB are compared, so 1,049,599 bytes gives 1024 and is accepted, while
            // 1,049,600 bytes gives 1025 and is refused with the dialog.
            if (sourceFile.length()/1024 > 1024){
                handler.post {
                    XPopup.Builder(activity)
                        .hasNavigationBar(false)
                        .asConfirm(
                            "",
                            "转换文件大小不能超过1M，超过1M以上请到以下网站转换《https://www.zamzar.com》",
                            "复制网站",
                            "确定",
                            OnConfirmListener {

                            },
                            OnCancelListener {
                                // The button labelled with the copy text is the cancel button, so
                                // the cancel listener is the one that copies the site address; the
                                // confirm button only closes the dialog.
                                StringUtils.copyContentToClipboard("https://www.zamzar.com",activity!!.application)
                                ToastUtils.showToast("已复制到剪贴板")
                            },
                           false
                        )
                        .show()

                }
                return
            }
            AppProgressDialog.showDialog(activity, "上传文件中...")
            // Network and sleeps run off the main thread; every UI change inside is posted to
            // handler.
            Thread{
                val fileName = sourceFile.name.substring(0, sourceFile.name.lastIndexOf("."))
                // The application, not the activity: the user may leave the screen as the job starts.
                val dirFilePath = FileUtils.getCacheFilesDir(BaseApplication.getApp(),"HdFile")
                val convertFile = File(dirFilePath,fileName+"."+documentType.name)

                // A null job means the upload did not start a conversion; only the error toast and
                // the dismissal below follow.
                val job = UtilZamzar.convert(sourceFile,documentType.name)
                if(job != null){
                    handler.post{
                        AppProgressDialog.setMessage("正在转换中...")
                    }
                    var i = 0
                    // Poll the conversion status up to 7 times, 3 seconds apart
                    while (i < 7){
                        Thread.sleep(3000)
                        val polledJob = UtilZamzar.askStatus(job.id!!)
                        if(polledJob != null){
                            if (polledJob.status == "successful"){
                                handler.post{
                                    AppProgressDialog.setMessage("正在下载中...")
                                }

                                // Only the first target file is downloaded, into convertFile, and
                                // the conversion list then records that path under the target
                                // type.
                                UtilZamzar.download(polledJob.target_files[0].id!!,convertFile)
                                CadDBManage.getDBManage().insertConvertRecordInfo(documentType.name,convertFile.path)
                                System.out.print("");
                                Log.d("askStatus----------","完成转换")
                                handler.post{
                                    ToastUtils.showToast("转换完成!")
                                    // The user may have left the screen during the job; then
                                    // only the toast shows.
                                    activity?.let { ConvertListActivity.start(it) }
                                }
                                // Leaving the loop here stops polling once the result is
                                // downloaded; the failed branch leaves the same way.
                                break
                            }else if(polledJob.status == "failed"){
                                handler.post{
                                    ToastUtils.showToast("转换出错!")
                                }
                                break
                            }
                        }else{
                            Log.d("askStatus----------","转换出错2")
                        }
                        Log.d("askStatus----------","循环"+i)
                        i++
                    }
                }else{
                    handler.post{
                        ToastUtils.showToast("转换出错!")
                    }
                }
                // Runs after every outcome, including 7 polls without a final status, which ends
                // with no toast.
                handler.post{
                    AppProgressDialog.onDismiss()
                }

            }.start()

        }
    }

    /**
     * The file list is empty on return, because matches reach the fragment only through handler
     * messages. Those messages are queued on the main thread before the task posts its result, so
     * mSearchFileList is complete when onPostExecute calls handlerFile.
     */
    private inner class FileQueryAsync(private val mDocumentType: DocumentType) :
        AsyncTask<String?, String?, List<File?>?>() {
        override fun onPostExecute(files: List<File?>?) {
            binding.mRefreshLayout.isRefreshing = false
            AppProgressDialog.onDismiss()
            if (!isViewDestroyed) {
                handlerFile()
            }
        }

        /**
         * The walk starts at the external storage root; the string arguments are ignored.
         */
        override fun doInBackground(vararg strings: String?): List<File?>? {
            val path = Environment.getExternalStorageDirectory().path + "/"
            doSearch(path)
            return java.util.ArrayList()
        }

    }

    /**
     * Depth-first recursion over every folder below filePath; a path that is missing, not a folder
     * or unreadable (listFiles returns null) is skipped.
     */
    private fun doSearch(filePath: String) {
        var file = File(filePath)
        if (file.exists() && file.isDirectory) {
            var allFiles = file.listFiles()
            if (allFiles != null) {
                val size = allFiles.size
                for (i in 0 until size) {
                    // Checked before each entry, so a destroyed view ends this level and each
                    // level above it returns as its loop comes back to this check.
                    if (isViewDestroyed) {
                        return
                    }

                    var currentFile = allFiles[i]
                    if (currentFile.isDirectory) {
                        val path = currentFile.path
                        doSearch(path)
                    } else {
                        val name = currentFile.name
                        // Names are lowercased first, so "A.DWG" matches ".dwg" just as "a.dwg"
                        // does.
                        val lowerCase = name.lowercase(Locale.getDefault())
                        if(mDocumentType == DocumentType.cad){
                            if (lowerCase.endsWith(".dwg")) {
                                val message = Message()
                                message.what = SEARCH_RESULT_CODE
                                message.obj = currentFile
                                handler.sendMessage(message)

                            }
                        }else if(mDocumentType == DocumentType.pdf){
                            if (lowerCase.endsWith(".pdf")) {
                                val message = Message()
                                message.what = SEARCH_RESULT_CODE
                                message.obj = currentFile
                                handler.sendMessage(message)
                            }
                        }

                    }
                }
            }
        }
    }


    /**
     * Sorts mSearchFileList newest day first and cuts it into FileItemGroup sections, one per day,
     * for the adapter; an empty list shows the empty hint instead.
     */
    private fun handlerFile() {
        if (mSearchFileList.size > 0) {
            binding.mEmptyLayout.hideHint()
            // The sort below is stable, so after this reversal files of the same day keep the
            // reverse of the order in which they were found.
            Collections.reverse(mSearchFileList)
            val list: MutableList<FileItemGroup> = java.util.ArrayList()
            var fileItemGroup = FileItemGroup()
            var childFileList: MutableList<File> = java.util.ArrayList()
            // Only the day is compared, not the time, so files changed on the same day count as
            // equal here.
            Collections.sort(mSearchFileList, Comparator { file1, file2 ->
                val date1=DateUtils.getLongToString(file1.lastModified(),"yyyy-MM-dd");
                val date2=DateUtils.getLongToString(file2.lastModified(),"yyyy-MM-dd");
                var diff = 0
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    diff=sdf.parse(date2).compareTo(sdf.parse(date1))
                } catch (e: ParseException) {

                }
                diff
            })

            // Group files by their modification date
            var groupKey: String? = ""
            val length = mSearchFileList.size
            for (i in 0 until length) {
                val file = mSearchFileList[i]
                val lastModified = DateUtils.getLongToString(file.lastModified(),"yyyy-MM-dd")
                // groupKey starts empty, so the first file only opens a group. For days A, A, B
                // the third file closes group A with 2 files, and the last group, B with 1 file,
                // is added after the loop.
                if (groupKey != lastModified && !TextUtils.isEmpty(groupKey)) {
                    fileItemGroup.childFileSize = childFileList.size
                    fileItemGroup.fileList = childFileList
                    fileItemGroup.createDate = groupKey
                    list.add(fileItemGroup)
                    fileItemGroup = FileItemGroup()
                    fileItemGroup.createDate = lastModified
                    childFileList = java.util.ArrayList()
                }
                groupKey = lastModified
                childFileList.add(file)
            }
            // The group still open after the loop is always added, because the list here has at
            // least one file.
            fileItemGroup.childFileSize = childFileList.size
            fileItemGroup.fileList = childFileList
            fileItemGroup.createDate = groupKey
            list.add(fileItemGroup)
            adapter!!.setData(list)
        } else {
            // Shown when neither the stored records nor the scan found a file.
            binding.mEmptyLayout.showHint(EmptyConfig.createNewInstance("什么都没有,请下位刷新列表", com.cydadex.library.R.mipmap.empty_data))
        }
    }

    /**
     * Shows the files stored by the last scan for this type without walking storage; the stored
     * paths are used as they are.
     */
    override fun initData() {
        val nativeRecordList = CadDBManage.getDBManage().getNativeRecordList(mDocumentType.name)
        if (nativeRecordList != null) {
            val size = nativeRecordList.size
            for (i in 0 until size) {
                val fileInfo = nativeRecordList[i]
                val currentFile = File(fileInfo.filePath)
                mSearchFileList.add(currentFile)
            }
            handlerFile()
        }
    }

    /**
     * Order matters: the stored records are dropped and the list cleared before the task starts,
     * so each hit of the new scan is stored and listed once.
     */
    fun searchFile() {
        mSearchFileList.clear()
        CadDBManage.getDBManage().deleteNativeAllRecord(mDocumentType.name)
        FileQueryAsync(mDocumentType).execute("")
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        isViewDestroyed = true
    }

    /**
     * Refreshing needs all-files access; without it the spinner is turned off and a dialog offers
     * the settings screen, whose result arrives in launcher.
     */
    private inner class OnListRefreshListener() : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            if (!FileUtils.isAppExternalStorageManager()){
                XPopup.Builder(activity)
                    .hasNavigationBar(false)
                    .asConfirm(
                        "",
                        "因Android11系统限制，要访问本软件以外的文件需要授予文件管理权限？",
                        "取消",
                        "开启",
                        OnConfirmListener {
                            // Opens the access settings through launcher, so returning to the app
                            // comes back to the callback below.
                            FileUtils.intentExternalStorageManager(launcher,activity!!.application)
                        },
                        null,
                        false
                    )
                    .show()

                binding.mRefreshLayout.isRefreshing = false
            }else{
                searchLocalFile()
            }


        }
    }

    /**
     * Registered in a field initializer, so registration happens as the fragment is built, before
     * it starts, as the Activity Result API requires. The scan starts on return only if access was
     * granted.
     */
    private var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (FileUtils.isAppExternalStorageManager()){
                searchLocalFile()
            }
        }


    /**
     * onBtn长按监听
     */
    inner class BtnItemLongListener : FileListAdapter.OnBtnItemLongListener {
        /**
         * The menu position picks the action, and the CAD and PDF arrays order their items
         * differently, so each type has its own when below.
         */
        override fun onLongItem(file: File,v: View) {
            var pdfMenus = arrayOf("重命名","分享","删除","收藏")
            var cadMenus = arrayOf("重命名","分享","转换成PDF","转换成图片","删除","收藏")
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .maxWidth(200)
                .atView(v)
                .asAttachList(if (mDocumentType == DocumentType.cad) cadMenus else pdfMenus, IntArray(0), { position, text ->
                    if (mDocumentType == DocumentType.cad){
                        // Positions follow cadMenus: 0 rename, 1 share, 2 to PDF, 3 to image, 4
                        // delete, 5 favourite.
                        when(position){
                            0->{//重命名
                                rename(file)
                            }
                            1->{//分享
                                share(file)
                            }
                            2->{//转换成PDF
                                convert(file,DocumentType.pdf)
                            }
                            3->{//转换成图片
                                convert(file,DocumentType.jpg)
                            }
                            4->{//删除
                                delFile(file)
                            }
                            5->{//收藏
                                CadDBManage.getDBManage().insertCollectionInfo(mDocumentType.name,file.path)
                                ToastUtils.showToast("已收藏")
                            }
                        }
                    }else{
                        // Positions follow pdfMenus: 0 rename, 1 share, 2 delete, 3 favourite.
                        when(position){
                            0->{//重命名
                                rename(file)
                            }
                            1->{//分享
                                share(file)
                            }
                            2->{//删除
                                delFile(file)
                            }
                            3->{//收藏
                                CadDBManage.getDBManage().insertCollectionInfo(mDocumentType.name,file.path)
                                ToastUtils.showToast("已收藏")
                            }
                        }
                    }

                },0,0)
                .show()
        }

        /**
         * A file that no longer exists is ignored; otherwise it is added to history before it is
         * opened, PDFs in WordPreviewActivity and CAD files through ShowCad, both with the path
         * from handlerAndroid11File.
         */
        override fun onClickItem(file: File,v: View) {
            if (file.exists()){
                CadDBManage.getDBManage().insertHistoryRecordInfo(mDocumentType.name,file.path)
                if(mDocumentType == DocumentType.pdf){
                    WordPreviewActivity.start(activity!!,FileUtils.handlerAndroid11File(file).path)
                }else{
                    ShowCad.openFile(FileUtils.handlerAndroid11File(file).path,activity)
                }
            }


        }

    }

    /**
     * Receives each scan hit on the main thread, adds it to mSearchFileList and stores its path as
     * a record of this document type, which is what initData reads next time.
     */
    inner class FileSearchHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SEARCH_RESULT_CODE -> {
                    val file = msg.obj as File
                    mSearchFileList.add(file)
                    CadDBManage.getDBManage().insertNativeRecordInfo(mDocumentType.name,file.path)
                }
            }
        }
    }

    companion object{
        /**
         * Puts the type under "key2", the key initViews reads, so fragments should be made here
         * rather than with the bare constructor.
         */
        fun getNewFragment(documentType: DocumentType): NativeFileListFragment {
            val fragment = NativeFileListFragment()
            val bundle = Bundle()
            bundle.putSerializable("key2", documentType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The only message code that FileSearchHandler handles; messages with any other code are
         * ignored.
         */
        const val SEARCH_RESULT_CODE = 1
    }

}

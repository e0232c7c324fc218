/*
 * Lists the .jpg pictures found under the app's cached images folder in a three-column grid, with
 * one section per modification day, and lets the user add, open, share or delete them. searchFile
 * clears the shared mSearchFileList and starts a background walk. Each match is posted through
 * FileSearchHandler to the main thread, where it is appended, and when the walk ends handlerFile
 * sorts and groups the list for the adapter. A new photo is captured by the camera app straight
 * into that folder, and a successful capture result starts the same search again, as does a
 * confirmed delete.
 */
package com.renrifen.cadimagelook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.renrifen.cadimagelook.adapter.ImageClipAdapter
import com.renrifen.cadimagelook.databinding.ActivityImageClipBinding
import com.renrifen.cadimagelook.entitiy.FileItemGroup
import com.renrifen.cadimagelook.viewmodel.ImageClipViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.interfaces.AppResultCallback
import com.cydadex.library.permission.PermissionApply
import com.cydadex.library.utils.DateUtils
import com.cydadex.library.utils.FileUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections

class ImageClipActivity : MTitleBaseActivity<ImageClipViewModel, ActivityImageClipBinding>() {
    companion object{
        /**
         * Message.what tag that marks a found file posted from the background walk to
         * FileSearchHandler.
         */
        const val SEARCH_RESULT_CODE=0x01
        /**
         * Request code of the camera capture; onActivityResult rescans only when this request
         * comes back with RESULT_OK.
         */
        const val REFRESH_LIST=0x02
        @JvmStatic
        fun start(context: Context)
        {
            context.startActivity(Intent(context, ImageClipActivity::class.java))
        }
    }
    /**
     * Created in initViews; setListener dereferences it with !!, so initViews must run first.
     */
    private var adapter:ImageClipAdapter?=null
    private val handler = FileSearchHandler()
    /**
     * Filled only on the main thread by FileSearchHandler and read by handlerFile; searchFile
     * empties it before each walk, so results do not pile up across rescans.
     */
    private val mSearchFileList: MutableList<File> = ArrayList()
    override fun initData() {
        searchFile()
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_image_clip
    }

    override fun initViews() {
       setViewModel(ImageClipViewModel())
        setToolBarTitle("图片识别")
        adapter=ImageClipAdapter()
        val layoutManager = GridLayoutManager(activity!!.application!!,3)
        binding.mRecyclerView.setHasFixedSize(true)

        // Lets the sectioned adapter choose each position's span in the 3-column grid, so day
        // headers and image cells can be sized differently.
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.adapter = adapter
    }

    override fun setListener() {
        binding.fabNoteListAdd.setOnClickListener(BtnClickListener())
        adapter!!.setOnBtnItemLongListener(BtnItemLongListener())
    }
    inner class BtnClickListener:View.OnClickListener{
        override fun onClick(v: View?) {
            PermissionApply.applyPermission(this@ImageClipActivity,object :
                AppResultCallback<Boolean> {
                override fun onSuccess(t: Boolean?) {
                    // The camera app writes the picture into the images folder that this screen lists.
                    val photo = File(FileUtils.getCacheFilesDir(application, "images"), "${System.currentTimeMillis()}.jpg")
                    val uri = IntentUtils.getUri(activity, photo)
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REFRESH_LIST)
                }

                override fun onError(msg: String?) {
                }

                override fun onProgress(value: Int) {
                }

            }, android.Manifest.permission.CAMERA)
        }

    }
    inner class BtnItemLongListener:ImageClipAdapter.OnBtnItemLongListener
    {
        override fun onMoreItem(file: File, v: View) {
            val items = arrayOf("分享","删除")
            // Popup anchored to the long-pressed view; the selected position maps to the items
            // array, with 0 sharing the file and 1 asking to delete it.
            XPopup.Builder(activity).hasShadowBg(false).maxWidth(200).atView(v).asAttachList(items,IntArray(0),object : OnSelectListener {
                override fun onSelect(position: Int, text: String) {
                    when (position) {
                        0 -> {
                            share(file)
                        }
                        1 -> {
                            delFile(file)
                        }
                        else -> {
                        }
                    }
                }
            }, 0, 0).show()
        }

        override fun onClickItem(file: File, v: View) {
           // A file removed since the last scan is ignored rather than opened.
           if (file.exists())
           {
                IntentUtils.openFile(file.path,"image/jpeg",activity)
           }
        }

    }
    fun share(file: File)
    {
        IntentUtils.shareImage(activity,file,false)
    }
    fun delFile(file: File)
    {
        // The file is deleted only after the user confirms, and the list is then rebuilt from disk
        // rather than edited in place.
        XPopup.Builder(activity).hasNavigationBar(false).asConfirm("","是否删除此文件？",
            "取消",
            "删除",
            {
                file.delete()
                ToastUtils.showToast("已删除,正在搜索文件")
                searchFile()
            }, null, false).show()
    }
    private fun doSearch(path: String) {
        val rootFile = File(path)
        if (!rootFile.exists() || !rootFile.isDirectory) return
        val files = rootFile.listFiles()
        // Depth-first: subfolders are walked recursively, and only names ending in .jpg in any
        // letter case are reported, so .JPG matches and .jpeg does not.
        for (i in files.indices) {
            if (files[i].isDirectory) {
                doSearch(files[i].path)
            } else {
                val name = files[i].name
                if (name.lowercase().endsWith(".jpg")) {
                    // The file is not added to the list here because this runs on the background
                    // thread; the handler hands it to the main thread.
                    val message = Message()
                    message.what = SEARCH_RESULT_CODE
                    message.obj = files[i]
                    handler.sendMessage(message)
                }
            }
        }
    }
    private inner class FileQueryAsync : AsyncTask<String, String, List<File>>() {
        /**
         * The passed string is unused because the scan root is fixed, and the returned empty list
         * is ignored since results arrive through handler messages.
         */
        override fun doInBackground(vararg params: String?): List<File> {
            doSearch(FileUtils.getCacheFilesDir(application, "images"))
            return emptyList()
        }
        /**
         * Relies on the file messages queued during doInBackground being handled on the main
         * thread before this callback, so the list is complete when it is grouped.
         */
        override fun onPostExecute(result: List<File>?) {
            handlerFile()
        }
    }
    private inner class FileSearchHandler : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SEARCH_RESULT_CODE) {
                val file = msg.obj as File
                mSearchFileList.add(file)
            }
        }
    }
    private fun handlerFile()
    {
        if (mSearchFileList.size>0) {
            binding.mEmptyLayout.hideHint()
            // Reversing first flips the listing order; because the following sort is stable and
            // compares only days, files of the same day keep this reversed order.
            Collections.reverse(mSearchFileList)
            val groupItemList: MutableList<FileItemGroup> = ArrayList()
            var fileItemGroup = FileItemGroup()
            var itemFile: File
            var lastTime: String? = ""
            var listFiles: MutableList<File> = ArrayList()
            // Newest day first
            Collections.sort(mSearchFileList) { o1, o2 ->
                val timeString1 = DateUtils.getLongToString(o1.lastModified(),"yyyy-MM-dd")
                val timeString2 = DateUtils.getLongToString(o2.lastModified(), "yyyy-MM-dd")
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                try {
                    // Comparing o2 against o1 gives descending order; an unparsable day compares
                    // as equal.
                    sdf.parse(timeString2).compareTo(sdf.parse(timeString1))
                } catch (e: ParseException) {
                    0
                }
            }
            // Group the files into one section per modification day
            var i = 0
            val n = mSearchFileList.size
            while (i < n) {
                itemFile = mSearchFileList[i]
                val currTime = DateUtils.getLongToString(itemFile.lastModified(),"yyyy-MM-dd")
                // The empty start value stops a flush on the first file. Example: with sorted days
                // A, A, B, the first two files gather into listFiles, and the third flushes a
                // group A of size 2 and starts group B.
                if (lastTime != currTime && !TextUtils.isEmpty(lastTime)) {
                    fileItemGroup.childFileSize = listFiles.size
                    fileItemGroup.fileList = listFiles
                    fileItemGroup.createDate = lastTime
                    groupItemList.add(fileItemGroup)
                    fileItemGroup = FileItemGroup()
                    fileItemGroup.createDate = currTime
                    listFiles = ArrayList()
                }
                listFiles.add(itemFile)
                lastTime = currTime
                i++
            }
            // The last group is never flushed inside the loop, so it is closed here; when every
            // file shares one day, this is the only group.
            fileItemGroup.childFileSize = listFiles.size
            fileItemGroup.fileList = listFiles
            fileItemGroup.createDate = lastTime
            groupItemList.add(fileItemGroup)
            adapter!!.setData(groupItemList)
        }else{
            // Shown when the walk found no .jpg, including when the folder does not exist.
            binding.mEmptyLayout.showHint(EmptyConfig.createNewInstance("什么都没有!",com.cydadex.library.R.mipmap.empty_data))
        }
    }
    fun searchFile()
    {
        mSearchFileList.clear()
        // The argument is ignored by doInBackground.
        FileQueryAsync().execute("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==REFRESH_LIST && resultCode== Activity.RESULT_OK)
        {
            searchFile()
        }
    }
}

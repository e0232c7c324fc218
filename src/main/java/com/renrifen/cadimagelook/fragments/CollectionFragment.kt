/*
 * Shows the saved favourites for one document type as date-grouped sections. A background task
 * reads the list from CadDBManage, then splits it into FileInfoGroup runs by createDate, sorts the
 * groups newest first and hands them to the sectioned adapter. A long press offers share, delete
 * or un-favourite, and a tap records history and opens the file in a viewer chosen by type. The
 * fragment must be built through getNewFragment, and initViews must run before setListener or
 * initData because the adapter is lateinit.
 */
package com.renrifen.cadimagelook.fragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.renrifen.cadimagelook.R
import com.renrifen.cadimagelook.WordPreviewActivity
import com.renrifen.cadimagelook.adapter.CollectionOrHistoryRecordAdapter
import com.renrifen.cadimagelook.databinding.FragmentFileListBinding
import com.renrifen.cadimagelook.db.CadDBManage
import com.renrifen.cadimagelook.entitiy.FileInfo
import com.renrifen.cadimagelook.entitiy.FileInfoGroup
import com.renrifen.cadimagelook.enums.DocumentType
import com.renrifen.cadimagelook.viewmodel.FileListViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.utils.FileUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections

/**
 * 文件列表
 */
class CollectionFragment : BaseFragment<FileListViewModel, FragmentFileListBinding>() {
    /**
     * Replaced in initViews by the type passed in the arguments; the default is only a placeholder
     * until then.
     */
    private var mDocumentType: DocumentType = DocumentType.cad

    companion object {
        /**
         * The only path that stores the "key1" argument; initViews reads it with !!, so a fragment
         * built another way crashes.
         */
        fun getNewFragment(documentType: DocumentType): CollectionFragment {
            val fragment = CollectionFragment()
            val bundle = Bundle()
            bundle.putSerializable("key1", documentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_list
    }

    lateinit var adapter: CollectionOrHistoryRecordAdapter
    override fun initViews() {
        setViewModel(FileListViewModel())
        mDocumentType = arguments!!.getSerializable("key1") as DocumentType
        adapter = CollectionOrHistoryRecordAdapter(mDocumentType)
        // With one span, SectionedSpanSizeLookup lets each header and each item fill a full row.
        val layoutManager = GridLayoutManager(activity!!.application, 1)
        binding.mRecyclerView.setHasFixedSize(true)
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        binding.mRecyclerView.setLayoutManager(layoutManager)
        binding.mRecyclerView.setAdapter(adapter)
    }

    override fun setListener() {
        adapter.setOnBtnItemLongListener(BtnItemLongListener())
        binding.mRefreshLayout.setOnRefreshListener(OnListRefreshListener())
    }
    /**
     * 删除文件
     */
    fun delFile(file: File?) {
        XPopup.Builder(activity).hasNavigationBar(false)
            .asConfirm("", "是否删除此文件？", "取消", "删除",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        file!!.delete()
                        ToastUtils.showToast("已删除")
                        refreshList()
                    }
                }, null, false)
            .show()
    }


    /**
     *  获取收藏列表
     */
    private fun getCollectionList(documentType: DocumentType): List<FileInfo> {
        return CadDBManage.getDBManage().getCollectionList(documentType)

    }

    private inner class OnListRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            refreshList()
        }

    }

    /**
     * 刷新收藏列表
     */
    fun refreshList() {
        // Each refresh starts a new task; doInBackground ignores the string argument.
        FileQueryAsync(mDocumentType).execute("")
    }
    override fun initData() {
        refreshList()
    }

    /**
     * 文件查询异步线程
     */
    inner class FileQueryAsync(var mDocumentType: DocumentType) :
        AsyncTask<String?, String?, List<FileInfo>?>() {
        override fun onPostExecute(value: List<FileInfo>?) {
            //如果有缓存列表长度不为0则
            binding.mRefreshLayout.setRefreshing(false)
            if (value != null && value.size > 0) {
                binding.mEmptyLayout.hideHint()
                var lastDate = ""
                // Reverses the list in place. Grouping then joins only neighbouring entries with
                // equal createDate, so dates A, A, B, A give three groups: A(2), B(1), A(1).
                Collections.reverse(value)
                var lastDateList: MutableList<FileInfo> = ArrayList()
                var cacheList: MutableList<FileInfoGroup> = ArrayList()
                // The first group gets its date only when it is closed, since lastDate is still
                // empty when it is created.
                var fileInfoGroup = FileInfoGroup()
                for (fileInfo in value) {
                    val createDate = fileInfo.createDate
                    // lastDate is empty only for the first entry, which keeps an empty group from
                    // being emitted before any item is read.
                    if (lastDate != createDate && !TextUtils.isEmpty(lastDate)) { //新的一组
                        fileInfoGroup.childFileSize = lastDateList.size
                        fileInfoGroup.fileList = lastDateList
                        fileInfoGroup.createDate = lastDate
                        cacheList.add(fileInfoGroup)
                        fileInfoGroup = FileInfoGroup()
                        fileInfoGroup.createDate = createDate
                        //新建列表
                        lastDateList = ArrayList()
                    }
                    lastDateList.add(fileInfo)
                    lastDate = createDate
                }
                // Flushes the final run, which the loop never closes because no later date follows
                // it.
                fileInfoGroup.childFileSize = lastDateList.size
                fileInfoGroup.fileList = lastDateList
                fileInfoGroup.createDate = lastDate
                cacheList.add(fileInfoGroup)
                // Sorts groups by parsed day in descending order (day2 against day1), so a later
                // day comes first. If either date fails to parse, the comparison returns 0, and
                // since the sort is stable such groups keep their reversed order.
                Collections.sort(cacheList) { o1, o2 ->
                    val date1 = o1.createDate
                    val date2 = o2.createDate
                    val format = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        val day2 = format.parse(date2)
                        val day1 = format.parse(date1)
                        day2.compareTo(day1)
                    } catch (e: ParseException) {
                        0
                    }
                }
                adapter.setData(cacheList)
            } else {
                // Shown for both null and empty results; the adapter keeps its previous data in
                // that case.
                binding.mEmptyLayout.showHint(
                    EmptyConfig.createNewInstance(
                        " 暂无收藏", com.cydadex.library.R.mipmap.empty_data
                    )
                )

            }
        }

        /**
         * Runs on a worker thread, so the database read stays off the UI thread; onPostExecute
         * then builds the groups on the main thread.
         */
        override fun doInBackground(vararg params: String?): List<FileInfo>? {
            return getCollectionList(mDocumentType)
        }

    }


    /**
     * 文件操作监听
     */
    inner class BtnItemLongListener :
        CollectionOrHistoryRecordAdapter.OnBtnItemLongListener {
        override fun onLongItem(fileInfo: FileInfo?,section:Int,v:View?) {
            val file: File? = fileInfo!!.getFile()
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .maxWidth(200).atView(v).asAttachList(
                    arrayOf<String>("分享", "删除","取消收藏"), intArrayOf(),
                    OnSelectListener { position, text ->
                        when (position) {
                            0 -> {
                                share(file)
                            }
                            1 -> delFile(file)
                            2->{
                                // Removes the database row, then edits the in-memory section in
                                // place instead of reloading. reduceChildFileSize keeps the header
                                // count in step with the shortened list, and section must be the
                                // index passed in by the adapter.
                                CadDBManage.getDBManage().deleteCollectionFile(fileInfo.getFileId())
                                ToastUtils.showToast("已取消")
                                adapter.getAllTagList().run {
                                    adapter.getAllTagList().get(section).getFileList().remove(fileInfo)
                                    adapter.getAllTagList().get(section).reduceChildFileSize()
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }, 0, 0
                )

                .show()
        }

        override fun onClickItem(fileInfo: FileInfo?,section:Int,v:View?) {
            val file: File = fileInfo!!.getFile()
            // A missing file is ignored without any message, and no history entry is written for
            // it.
            if (file.exists()) {
                CadDBManage.getDBManage()
                    .insertHistoryRecordInfo(mDocumentType.name, file.path)
                // PDFs open in WordPreviewActivity and all other types open through ShowCad; both
                // receive the path returned by handlerAndroid11File rather than the raw path.
                if (mDocumentType == DocumentType.pdf) {
                    WordPreviewActivity.start(
                        activity as Context,
                        FileUtils.handlerAndroid11File(file).path
                    )
                } else {
                    ShowCad.openFile(FileUtils.handlerAndroid11File(file).path, activity)
                }
            }
        }

    }

    fun share(file: File?) {
        // Only cad and pdf have a share intent; any other document type does nothing here.
        if(mDocumentType == DocumentType.cad){
            IntentUtils.shareDWG(activity,file,true)
        }else if(mDocumentType == DocumentType.pdf){
            IntentUtils.sharePDF(activity,file,true)
        }
    }


}

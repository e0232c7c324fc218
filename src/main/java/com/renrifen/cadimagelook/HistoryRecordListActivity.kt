/*
 * Shows the browsing history as a list of files grouped by creation day, with the latest day
 * first. initViews builds the adapter and a one-column grid, and setListener wires up the clear
 * button, item taps and pull-to-refresh. Every action that changes data (clearing, deleting, the
 * initial load and a pull) ends in refreshList. refreshList runs FileQueryAsync, which queries the
 * database off the main thread and then, in onPostExecute, cuts the rows into FileInfoGroup
 * sections for the adapter. Clearing and deleting wait for a confirm popup, and the other item
 * actions run from a popup list.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renrifen.cadimagelook.adapter.CollectionOrHistoryRecordAdapter
import com.renrifen.cadimagelook.databinding.FragmentFileListBinding
import com.renrifen.cadimagelook.db.CadDBManage
import com.renrifen.cadimagelook.entitiy.FileInfo
import com.renrifen.cadimagelook.entitiy.FileInfoGroup
import com.renrifen.cadimagelook.enums.DocumentType
import com.renrifen.cadimagelook.viewmodel.HistoryRecordListViewModel
import com.lxj.xpopup.XPopup
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections

class HistoryRecordListActivity :
    MTitleBaseActivity<HistoryRecordListViewModel, FragmentFileListBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_file_list
    /**
     * Assigned in initViews. setListener and onPostExecute both use it, so they must run after
     * initViews.
     */
    private lateinit var adapter:CollectionOrHistoryRecordAdapter
    override fun initViews() {
        setToolBarTitle("浏览记录")
        addRightText("清空记录")
        setViewModel(HistoryRecordListViewModel())


        adapter = CollectionOrHistoryRecordAdapter(DocumentType.jpg).apply {
            setHistoryRecord(true)
        }
        //RecyclerView配置
        val gridLayoutManager = GridLayoutManager(activity.application, 1)
        binding.mRecyclerView.setHasFixedSize(true)
        // The span lookup takes each row's span size from the sectioned adapter, so its header and
        // item rows are sized by that adapter.
        gridLayoutManager.spanSizeLookup =
            SectionedSpanSizeLookup(adapter, gridLayoutManager)
        binding.mRecyclerView.layoutManager = gridLayoutManager
        binding.mRecyclerView.adapter = adapter
    }

    override fun setListener() {
        getRightView(0).setOnClickListener(BtnClearRecordListener())
        adapter.apply {
            setOnBtnItemLongListener(BtnItemLongListener())
        }
        //下拉刷新监听
        binding.mRefreshLayout.setOnRefreshListener(OnListRefreshListener())
    }
    //下拉刷新监听
    private inner class OnListRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            refreshList()
        }

    }

    private inner class BtnClearRecordListener : View.OnClickListener {
        override fun onClick(v: View?) {
            XPopup.Builder(activity)
                .hasNavigationBar(false)
                .asConfirm("", "是否清空历史记录？", "取消", "清空", {
                    // Removes every history row. The refresh that follows then finds nothing and
                    // shows the empty hint.
                    CadDBManage.getDBManage().deleteHistoryRecord()
                    ToastUtils.showToast("已清空!")
                    refreshList()
                }, null, false)
                .show()
        }

    }

    /**
     * 长按条目监听
     */
    private inner class BtnItemLongListener : CollectionOrHistoryRecordAdapter.OnBtnItemLongListener {
        override fun onLongItem(mFileInfo: FileInfo?, section: Int, v: View?) {
            // A null FileInfo from the adapter throws here, before any popup is shown.
            val file = mFileInfo!!.file
            XPopup
                .Builder(activity)
                .hasShadowBg(false)
                .maxWidth(200)
                .atView(v)
                .asAttachList(arrayOf("分享", "删除", "收藏"), intArrayOf(), { position, text ->
                    when (position) {
                        0 -> share(file)
                        // Deletes the file itself from disk after confirmation. It does not remove
                        // its history row.
                        1 -> delFile(file)
                        2 -> {
                            // A collection entry is written only while the file still exists. It
                            // is stored by type and path.
                            if (file.exists()) {
                                CadDBManage.getDBManage().insertCollectionInfo(
                                    mFileInfo.fileType,
                                    file.path
                                )
                                ToastUtils.showToast("已收藏")
                            } else {
                                ToastUtils.showToast("文件不存在!")
                            }
                        }
                    }

                }, 0, 0)
                .show()
        }

        override fun onClickItem(mFileInfo: FileInfo?, section: Int, v: View?) {
            val file = mFileInfo!!.file
            // A missing file makes the tap do nothing, with no message.
            if (file.exists()) {
                // Only a fileType equal to the pdf enum name opens in WordPreviewActivity. Every
                // other type goes to the CAD viewer.
                if(mFileInfo.fileType==DocumentType.pdf.name){
                    WordPreviewActivity.start(activity,file.path)
                }else{
                    ShowCad.openFile(file.path, activity)
                }
            }
        }
    }
    override fun initData() {
        refreshList()
        showBanner(binding.linearContentMore)
    }

    private fun share(file: File) {
        val path: String = file.path
        // Only a path ending in "pdf", in any case, is shared as a PDF.
        if (!path.endsWith("pdf", true)) {
            IntentUtils.shareDWG(activity, file, true)
        } else {
            IntentUtils.sharePDF(activity, file, true)
        }
    }

    private fun delFile(file: File) {
        XPopup
            .Builder(activity)
            .hasNavigationBar(false)
            .asConfirm("", "是否删除此文件？", "取消", "删除", {
                // The return value of delete is ignored, so the toast and refresh happen even if
                // the file is still there.
                file.delete()
                ToastUtils.showToast("已删除")
                refreshList()
            }, null, false)
            .show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context){
            var intent:Intent=Intent(context,HistoryRecordListActivity::class.java)
            context.startActivity(intent)
        }
    }

    //获取浏览记录列表
    private val historyRecordList: List<FileInfo>
        private get() {
            // Each read runs a new database query. It is read only from doInBackground, so the
            // query stays off the main thread.
            return CadDBManage.getDBManage().getHistoryRecordList(null)
        }

    /**
     * 刷新文件列表
     */
    fun refreshList() {
        // The argument is never read by doInBackground. Every call starts a separate task.
        FileQueryAsync().execute("")
    }

    //获取文件任务
    inner class FileQueryAsync : AsyncTask<String, String, List<FileInfo>>() {
        override fun doInBackground(vararg params: String): List<FileInfo>? {
            return historyRecordList
        }

        override fun onPostExecute(result: List<FileInfo>?) {
            // Stops the pull-to-refresh spinner whether or not any rows came back.
            binding.mRefreshLayout.isRefreshing=false
            if (result != null && result.size > 0) {
                binding.mEmptyLayout.hideHint()
                // Reverses the returned list in place, so inside each group items appear in the
                // opposite order to the query's.
                Collections.reverse(result)
                val fileInfoGroups: MutableList<FileInfoGroup> = ArrayList()
                var fileInfoGroup = FileInfoGroup()
                var childList: MutableList<FileInfo> = ArrayList()
                // lastKey starts empty so the first item cannot close a group. For example, dates
                // A, A, B close group A with two items when B arrives, and B is closed after the
                // loop. An item whose createDate is empty also empties lastKey, so the next item
                // joins that group.
                var lastKey: String? = ""
                for (i in result.indices) {
                    val info = result[i]
                    val currentKey = info.createDate
                    // Groups are runs of adjacent equal dates. The same date appearing again after
                    // a different one forms a second group.
                    if (lastKey != currentKey && !TextUtils.isEmpty(lastKey)) {
                        fileInfoGroup.childFileSize  = childList.size
                        fileInfoGroup.fileList = childList
                        fileInfoGroup.createDate=lastKey
                        fileInfoGroups.add(fileInfoGroup)
                        fileInfoGroup = FileInfoGroup()
                        // This value is overwritten when the group is closed, either in the loop
                        // or after it.
                        fileInfoGroup.createDate=currentKey
                        childList = ArrayList()
                    }
                    childList.add(info)
                    lastKey = currentKey
                }
                // The last group is never closed inside the loop, so it is added here; with at
                // least one item in result, fileInfoGroups always holds at least one group.
                fileInfoGroup.childFileSize  = childList.size
                fileInfoGroup.fileList = childList
                fileInfoGroup.createDate=lastKey
                fileInfoGroups.add(fileInfoGroup)
                // The comparator compares o2's day with o1's day, so a later day sorts before an
                // earlier one. SimpleDateFormat.parse reads only the leading yyyy-MM-dd part of
                // each createDate.
                Collections.sort(fileInfoGroups) { o1, o2 ->
                    val source: String = o1!!.createDate
                    val target: String = o2!!.createDate

                    val mFormat =
                        SimpleDateFormat("yyyy-MM-dd")
                    try {
                        val d1 = mFormat.parse(target)
                        val d2 = mFormat.parse(source)
                        d1.compareTo(d2)
                    } catch (e: ParseException) {
                        // A createDate that cannot be parsed makes the two groups compare as
                        // equal, so neither is moved ahead.
                        0
                    }
                }
                adapter.setData(fileInfoGroups)
            } else {
                // Reached for both a null result and an empty one. adapter.setData is not called
                // on this path.
                binding.mEmptyLayout.showHint(
                    EmptyConfig.createNewInstance(
                        " 暂无浏览记录",
                        com.cydadex.library.R.mipmap.empty_data
                    )
                )
            }
        }
    }

}

/*
 * Shows the saved conversion records as a list grouped by creation date, newest date first.
 * Records are loaded on a background AsyncTask, then grouped and sorted on the main thread before
 * going into the sectioned adapter. Loading runs on first open, on pull-to-refresh and after a
 * deletion. Tapping a record opens it by file type, and a long press offers sharing or deleting
 * it.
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
import com.lxj.xpopup.interfaces.OnSelectListener
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

/**
 * Before setListener attaches its listeners, initViews must run, because adapter is lateinit and
 * is only assigned there.
 */
class ConvertListActivity : MTitleBaseActivity<HistoryRecordListViewModel, FragmentFileListBinding>() {
    private lateinit var adapter: CollectionOrHistoryRecordAdapter


    override fun getLayoutId() = R.layout.fragment_file_list

    override fun initViews() {
        setToolBarTitle("转换记录")
        setViewModel(HistoryRecordListViewModel())
        // The adapter is put in history-record mode, and every section and item comes from the
        // FileInfoGroup list that FileQueryAsync produces.
        adapter = CollectionOrHistoryRecordAdapter(DocumentType.jpg)
        adapter.setHistoryRecord(true)
        // With a single span, SectionedSpanSizeLookup only maps header and item positions onto
        // that one column.
        val layoutManager = GridLayoutManager(activity.application, 1)
        binding.mRecyclerView.setHasFixedSize(true)
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.adapter = adapter
    }

    override fun setListener() {
        adapter.setOnBtnItemLongListener(BtnItemLongListener())
        binding.mRefreshLayout.setOnRefreshListener(OnListRefreshListener())
    }

    private inner class OnListRefreshListener : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            refreshList()
        }
    }

    inner class BtnItemLongListener : CollectionOrHistoryRecordAdapter.OnBtnItemLongListener {

        /**
         * Menu positions map to actions by index, so 0 is share and 1 is delete, and reordering
         * the labels requires reordering the when branches.
         */
        override fun onLongItem(mFileInfo: FileInfo, section: Int, v: View) {
            XPopup.Builder(activity).hasShadowBg(false)
                .maxWidth(200)
                .atView(v)
                .asAttachList(arrayOf("分享", "删除"), intArrayOf(),
                    OnSelectListener { position, _ ->
                        when (position) {
                            0 -> share(mFileInfo)
                            1 -> {
                                delFile(mFileInfo)
                            }
                        }
                    }, 0, 0)
                .show()
        }

        /**
         * A record whose file no longer exists on disk is silently ignored, and fileType must be
         * non-null or the !! throws.
         */
        override fun onClickItem(mFileInfo: FileInfo, section: Int, v: View) {
            val file = mFileInfo.file
            if (file.exists()) {
                if (mFileInfo.fileType!! == DocumentType.jpg.name) {
                    IntentUtils.openFile(file.path, "image/jpeg", activity)
                } else if (mFileInfo.fileType!! == DocumentType.pdf.name) {
                    WordPreviewActivity.start(activity, file.path)
                }  else {
                    ShowCad.openFile(file.path, activity)
                }
            }
        }
    }

    /**
     * Only jpg and pdf records are shared, and any other type does nothing.
     */
    fun share(mFileInfo: FileInfo) {
        if (mFileInfo.fileType!! == DocumentType.jpg.name) {
            IntentUtils.shareImage(activity, mFileInfo.file, false)
        } else if (mFileInfo.fileType!! == DocumentType.pdf.name){
            IntentUtils.sharePDF(activity, mFileInfo.file,false)
        }
    }

    /**
     * When confirmed, the file is removed, then its database row by fileId, and the list is
     * reloaded, so the deleted record disappears from view.
     */
    fun delFile(mFileInfo: FileInfo) {
        XPopup.Builder(activity).hasNavigationBar(false).asConfirm("", "是否删除此文件？",
            "取消", "删除", {
                mFileInfo.file.delete()
                CadDBManage.getDBManage().deleteConvertRecord(mFileInfo.fileId)
                ToastUtils.showToast("已删除")
                refreshList()
            }, null, false)
            .show()
    }


    private val convertRecordList: List<FileInfo>
        get() {
            return CadDBManage.getDBManage().convertRecordList

        }

    /**
     * Each call starts a new AsyncTask, and the empty string parameter is ignored by
     * doInBackground.
     */
    fun refreshList() {
        FileQueryAsync().execute("")
    }


    override fun initData() {
        refreshList()
        showBanner(binding.linearContentMore)
    }

    inner class FileQueryAsync : AsyncTask<String, String, List<FileInfo>>() {

        override fun doInBackground(vararg params: String): List<FileInfo> {
            // The database read runs off the main thread here.
            return convertRecordList
        }

        override fun onPostExecute(result: List<FileInfo>?) {
            // The refresh spinner is cleared in both the data and empty branches.
            binding.mRefreshLayout.isRefreshing = false
            if (result != null && result.size > 0) {
                binding.mEmptyLayout.hideHint()
                // The reversal mutates the list returned from the database before grouping.
                Collections.reverse(result)
                // Group consecutive records by their creation date
                val fileInfoGroups = ArrayList<FileInfoGroup>()
                var fileInfoGroup = FileInfoGroup()
                var childList = ArrayList<FileInfo>()
                // An empty createDate marks "no group started yet", so the first record never
                // flushes an empty group.
                var createDate = ""
                for (fileInfo in result) {
                    // Only consecutive records are merged, so dates d1, d1, d2, d1 produce three
                    // groups: [d1, d1], [d2] and [d1]. The sort then orders them by date but does
                    // not merge the two d1 groups.
                    if (createDate != fileInfo.createDate!! && !TextUtils.isEmpty(createDate)) {
                        fileInfoGroup.childFileSize = childList.size
                        fileInfoGroup.fileList = childList
                        fileInfoGroup.createDate = createDate
                        fileInfoGroups.add(fileInfoGroup)

                        fileInfoGroup = FileInfoGroup()
                        fileInfoGroup.createDate = fileInfo.createDate
                        childList = ArrayList()
                    }
                    childList.add(fileInfo)
                    // Each record must have a non-null createDate, because the !! throws
                    // otherwise.
                    createDate = fileInfo.createDate!!
                }

                // The loop only flushes a group when the date changes, so the last group is added
                // here.
                fileInfoGroup.childFileSize = childList.size
                fileInfoGroup.fileList = childList
                fileInfoGroup.createDate = createDate
                fileInfoGroups.add(fileInfoGroup)
                // Newest date first
                Collections.sort(fileInfoGroups,
                    Comparator<FileInfoGroup> { o1, o2 ->
                        val t1 = o1.createDate
                        val t2 = o2.createDate
                        val format = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            // Comparing t2 against t1 sorts descending, putting newer dates first.
                            // A date that fails to parse as yyyy-MM-dd compares as equal, leaving
                            // that pair's order to the stable sort.
                            format.parse(t2!!).compareTo(format.parse(t1!!))
                        } catch (e: ParseException) {
                            0
                        }

                    })
                adapter.setData(fileInfoGroups)
            } else {
                // A null or empty result shows the empty-state hint instead of touching the
                // adapter.
                binding.mEmptyLayout.showHint(
                    EmptyConfig.createNewInstance(
                        " 暂无转换记录",
                        com.cydadex.library.R.mipmap.empty_data
                    )
                )
            }

        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, ConvertListActivity::class.java).also {
                context.startActivity(it)
            }
        }
    }
}

/*
 * Shows the opening history of one document type (cad or pdf), grouped by date, with a
 * pull-to-refresh list. refreshList starts FileQueryAsync. It reads the history rows from
 * CadDBManage on a background thread. Back on the main thread it groups rows that share a
 * createDate into FileInfoGroup sections, sorts them by date, and hands them to the adapter.
 * Tapping an item records a new history row, opens the file and reloads after a delay; a long
 * press offers share, delete record, delete file and collect. initViews must run first, because it
 * creates the adapter that later calls dereference with !!.
 */
package com.renrifen.cadimagelook.fragments

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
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
import com.renrifen.cadimagelook.viewmodel.HistoryRecordListViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.cydadex.library.base.BaseFragment
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections

class HistoryRecordFragment : BaseFragment<HistoryRecordListViewModel, FragmentFileListBinding>() {

    /**
     * Replaced in initViews from the arguments; it selects which history rows are queried and
     * which share intent is used.
     */
    private var mDocumentType: DocumentType = DocumentType.cad
    /**
     * Null until initViews, and every use dereferences it with !!, so setListener, initData and
     * refreshList all depend on initViews having run.
     */
    private var adapter: CollectionOrHistoryRecordAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_file_list
    }
    companion object {

        /**
         * @param documentType  文件类型 cad 或pdf 不同类型，不同业务
         */
        fun getNewFragment(documentType: DocumentType): HistoryRecordFragment {
            val fragment = HistoryRecordFragment()
            val bundle = Bundle()
            // The key must match the one read back in initViews; DocumentType is stored as a
            // Serializable.
            bundle.putSerializable("key1", documentType)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initViews() {
        setViewModel(HistoryRecordListViewModel())
        val bundle = arguments
        // Throws if the fragment was built without arguments or without "key1", so it has to be
        // created through getNewFragment.
        mDocumentType = bundle!!.getSerializable("key1") as DocumentType
        adapter = CollectionOrHistoryRecordAdapter(mDocumentType)
        adapter!!.setHistoryRecord(true)
        // With a span count of 1 every section header and item takes the full row, giving a
        // single-column list.
        val layoutManager = GridLayoutManager(activity!!.application, 1)
        binding.mRecyclerView.setHasFixedSize(true)
        layoutManager.spanSizeLookup = SectionedSpanSizeLookup(adapter, layoutManager)
        binding.mRecyclerView.layoutManager = layoutManager
        binding.mRecyclerView.adapter = adapter
    }

    override fun initData() {
        refreshList()
    }

    override fun setListener() {
        adapter!!.setOnBtnItemLongListener(BtnItemLongListener())
        binding.mRefreshLayout.setOnRefreshListener(OnListRefreshListener())
    }

    /**
     * Only cad and pdf have a share path; any other DocumentType makes this a no-op.
     */
    private  fun share(file: File){
        if(mDocumentType == DocumentType.cad){
            IntentUtils.shareDWG(activity,file,true)
        }else if(mDocumentType == DocumentType.pdf){
            IntentUtils.sharePDF(activity,file,true)
        }
    }

    /**
     * 删除记录或文件
     */
    fun delFile(file: File, fileInfo: FileInfo, delRecord: Boolean) {
        // delRecord picks what onConfirm removes: the database row matching fileInfo.fileId, or
        // the file on disk. Nothing happens unless the user confirms.
        XPopup.Builder(activity).hasNavigationBar(false)
            .asConfirm("","是否删除"+(if(delRecord)"此记录" else "此文件")+"？","取消","删除",object  : OnConfirmListener{
                override fun onConfirm() {
                    if(delRecord) {
                        CadDBManage.getDBManage().deleteHistoryRecord(fileInfo.fileId)
                    }else {
                        file.delete()
                    }
                    // Reloads the list after either kind of deletion, so the shown sections match
                    // the database again.
                    refreshList()
                    ToastUtils.showToast("已删除")
                }
            },null,false).show()
    }

    inner class FileQueryAsync : AsyncTask<String, String, List<FileInfo>>() {
        /**
         * The string arguments are ignored; the work is the historyRecordList getter, a database
         * query for mDocumentType that runs here off the main thread.
         */
        override fun doInBackground(vararg strings: String?): List<FileInfo>? {
            return historyRecordList
        }
        override fun onPostExecute(result: List<FileInfo>?) {
            // Stops the refresh spinner in both branches, whether or not rows came back.
            binding.mRefreshLayout.isRefreshing = false
            if (result != null && result.size > 0) {
                binding.mEmptyLayout.hideHint()
                // Reverses the list in place before grouping, so the order of items within each
                // section is the reverse of the query's order.
                Collections.reverse(result)
                var groups= ArrayList<FileInfoGroup>()
                var lastDate: String = ""
                var group = FileInfoGroup()
                var groupItems = ArrayList<FileInfo>();
                // Only consecutive items with equal createDate are merged. For example, dates A,
                // A, B, A give three groups holding 2, 1 and 1 items, not two groups.
                for (info in result) {
                    var createDate: String = info.createDate
                    // The first item only sets lastDate and starts the first group. After that, each
                    // change of date closes the current group and opens a new one.
                    if (lastDate != createDate && !TextUtils.isEmpty(lastDate)) {
                        group.childFileSize = groupItems.size;
                        group.fileList = groupItems
                        group.createDate = lastDate;
                        groups.add(group)
                        group = FileInfoGroup()
                        group.createDate = createDate;
                        groupItems = ArrayList<FileInfo>();
                    }
                    lastDate = createDate;
                    groupItems.add(info)
                }
                // The last open group is only closed here, after the loop; since result is
                // non-empty, at least one group is always added.
                group.childFileSize = groupItems.size;
                group.fileList = groupItems
                group.createDate = lastDate;
                groups.add(group)

                // Orders groups newest date first by comparing d2 against d1. If either date fails
                // to parse, the pair counts as equal, and because Collections.sort is stable those
                // groups keep their grouped order.
                Collections.sort(groups,object :Comparator<FileInfoGroup> {
                    override fun compare(o1: FileInfoGroup, o2: FileInfoGroup): Int {
                        var d1=o1.createDate
                        var d2=o2.createDate
                        // parse(String) reads from the start of the text, so anything after a
                        // leading yyyy-MM-dd date is ignored; text that does not start with that
                        // pattern throws ParseException.
                        var sdf =  SimpleDateFormat("yyyy-MM-dd")
                        try {
                            return sdf.parse(d2).compareTo(sdf.parse(d1));
                        } catch (e: ParseException) {
                        }
                        return 0;
                    }
                })
                adapter!!.setData(groups)
            } else {
                // Shown when the query returns null or nothing; setData is not called, so the
                // adapter keeps whatever sections it had before.
                binding.mEmptyLayout.showHint(EmptyConfig.createNewInstance(" 暂无浏览记录", com.cydadex.library.R.mipmap.empty_data))
            }
        }
    }


    private inner class OnListRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            refreshList()
        }
    }

    /**
     * 历史记录操作
     */
    private inner class BtnItemLongListener : CollectionOrHistoryRecordAdapter.OnBtnItemLongListener {
        override fun onClickItem(fileInfo: FileInfo, section: Int, view: View) {
            var file = fileInfo.file
            // The history row is written with mDocumentType, while the viewer below is chosen from
            // fileInfo.fileType.
            CadDBManage.getDBManage().insertHistoryRecordInfo(mDocumentType.name, file.path);
            if(fileInfo.fileType == DocumentType.pdf.name){
                WordPreviewActivity.start(activity!!,file.path)
            }else {
                ShowCad.openFile(file.path,activity)
            }
            // The Handler binds to the looper of the main thread that delivered the click; after
            // 1000 ms the list reloads so the row just inserted shows up.
            Handler().postDelayed({
                refreshList()
            },1000)
        }
        override fun onLongItem(fileInfo: FileInfo, section: Int, view: View) {
            var file = fileInfo.file

            // Menu positions 0 to 3 follow the order of the four labels, so reordering the array
            // means changing the when branches to match.
            XPopup.Builder(activity).hasShadowBg(false).maxWidth(200)
                .atView(view)
                .asAttachList(arrayOf("分享","删除记录","删除文件","收藏"), intArrayOf(),
                    object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            when (position) {
                                0 -> {
                                    share(file)
                                }
                                 1 -> {
                                     delFile(file,fileInfo,true)
                                }
                                2 -> {
                                    delFile(file,fileInfo,false)
                                }
                                3 ->{
                                    // The collection entry is added only while the file still
                                    // exists on disk, and it uses the item's own fileType rather
                                    // than mDocumentType.
                                    if(file.exists()){
                                        CadDBManage.getDBManage().insertCollectionInfo(fileInfo.fileType,file.path)
                                        ToastUtils.showToast("已收藏")
                                    }else{
                                        ToastUtils.showToast("文件不存在!")
                                    }
                                }
                                else->{

                                }
                            }
                        }
                    }, 0, 0).show()
        }
    }

    private inner class BtnClearRecordListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // On confirm, deleteHistoryRecord is called with no id, then a toast is shown and the
            // list reloads.
            XPopup.Builder(activity).hasNavigationBar(false)
                .asConfirm("","是否清空历史记录？","取消","清空",object : OnConfirmListener{
                    override fun onConfirm()  {
                        CadDBManage.getDBManage().deleteHistoryRecord()
                        ToastUtils.showToast("已清空!")
                        refreshList()
                    }
                },null,false).show()
        }
    }



    /**
     * Has no backing field, so each read runs a fresh query for the current mDocumentType.
     */
    private val historyRecordList: List<FileInfo>
        get() = CadDBManage.getDBManage().getHistoryRecordList(mDocumentType)

    fun refreshList() {
        // Each call starts a new AsyncTask; the empty string argument is never read.
        FileQueryAsync().execute("")
    }

}

/*
 * Searches stored records of one document type by typed name and shows the matching files in date
 * sections. Each edit of the search field queries CadDBManage with the current text, turns every
 * returned path into a File in mSearchFileList, and handlerFile sorts these by modification day
 * and groups them into FileItemGroup sections for the adapter. The document type comes from the
 * "key1" extra and must be read in initViews before the adapter is built, since the adapter, the
 * database calls and sharing all depend on it. A long press offers share or collect, and a tap
 * records history and opens the file.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.renrifen.cadimagelook.adapter.FileListAdapter
import com.renrifen.cadimagelook.databinding.ActivitySearchBinding
import com.renrifen.cadimagelook.db.CadDBManage
import com.renrifen.cadimagelook.entitiy.FileItemGroup
import com.renrifen.cadimagelook.enums.DocumentType
import com.renrifen.cadimagelook.viewmodel.SearchViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.utils.DateUtils
import com.cydadex.library.utils.FileUtils
import com.cydadex.library.utils.IntentUtils
import com.cydadex.library.utils.ToastUtils
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup
import com.wu.cad_lib.ShowCad
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections

class SearchActivity : MTitleBaseActivity<SearchViewModel, ActivitySearchBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, mDocumentType: DocumentType) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra("key1", mDocumentType)
            })
        }
    }

    /**
     * Assigned in initViews; any access before then throws because the property is lateinit.
     */
    lateinit var mDocumentType: DocumentType
    private lateinit var adapter: FileListAdapter

    /**
     * Written by the text watcher and reordered in place by handlerFile; it is cleared on every
     * edit, so it only ever holds the latest query's results.
     */
    private val mSearchFileList = ArrayList<File>()

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initData() {
        binding!!.mEmptyLayout.showHint(
            EmptyConfig.createNewInstance(
                "请输入查询名称",
                com.cydadex.library.R.mipmap.empty_data
            )
        )
    }

    override fun initViews() {
        // The cast throws if the activity was started without a "key1" extra, so it should be
        // launched through start.
        mDocumentType = intent.getSerializableExtra("key1") as DocumentType
        binding!!.mEditText.requestFocus()
        setToolBarTitle("搜索")
        viewModel = SearchViewModel()
        adapter = FileListAdapter(mDocumentType)
        // With a span count of 1, section headers and files each take a full row.
        val manager = GridLayoutManager(getActivity()!!.application, 1)
        binding!!.mRecyclerView.setHasFixedSize(true)
        manager.spanSizeLookup =
            SectionedSpanSizeLookup(adapter, manager);
        binding!!.mRecyclerView.layoutManager = manager
        binding!!.mRecyclerView.adapter = adapter
    }

    override fun setListener() {
        binding!!.mEditText.addTextChangedListener(mTextWatcher)
        adapter.setOnBtnItemLongListener(BtnItemLongListener())
    }

    inner class BtnItemLongListener : FileListAdapter.OnBtnItemLongListener {
        override fun onLongItem(file: File?, v: View?) {
            // The order here sets the positions onSelect switches on: 0 shares and 1 collects.
            val exportArr = arrayOf("分享", "收藏")
            XPopup.Builder(getActivity()).hasShadowBg(false).maxWidth(200).atView(v)
                .asAttachList(exportArr, intArrayOf(), object :
                    OnSelectListener {
                    override fun onSelect(position: Int, text: String?) {
                        when (position) {
                            0 -> {
                                share(file)
                            }
                            1 -> {
                                // The collection entry is keyed by the document type name and the
                                // file path.
                                CadDBManage.getDBManage().insertCollectionInfo(
                                    mDocumentType.name,
                                    file!!.path
                                )
                                ToastUtils.showToast("已收藏")
                            }
                            else -> {
                            }
                        }
                    }
                }, 0, 0)
                .show()
        }

        override fun onClickItem(file: File?, v: View?) {
            // A file that no longer exists is neither recorded in history nor opened, and the tap
            // does nothing.
            if (file!!.exists()) {
                CadDBManage.getDBManage()
                    .insertHistoryRecordInfo(mDocumentType.name, file.path)
                // PDF files go to the preview screen and every other type to the CAD viewer, each
                // given the path returned by handlerAndroid11File.
                if (mDocumentType == DocumentType.pdf) {
                    WordPreviewActivity.start(getActivity()!!, FileUtils.handlerAndroid11File(file).path)
                } else {
                    ShowCad.openFile(FileUtils.handlerAndroid11File(file).path, getActivity())
                }
            }
        }
    }

    internal fun share(file: File?) {
        // Document types other than cad and pdf share nothing.
        if (mDocumentType == DocumentType.cad) {
            IntentUtils.shareDWG(getActivity(), file, false)
        } else if (mDocumentType == DocumentType.pdf) {
            IntentUtils.sharePDF(getActivity(), file, true)
        }
    }

    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()
            mSearchFileList.clear()
            // Empty text skips the query, so the list stays empty and handlerFile shows the hint
            // again.
            if (text.isNotEmpty()) {
                // A null result is handled like a query with no matches.
                CadDBManage.getDBManage().getNativeRecordList(mDocumentType.name, text)
                    ?.let {
                        for (item in it) {
                            mSearchFileList.add(File(item.filePath))
                        }
                    }
            }
            handlerFile()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private fun handlerFile() {
        if (mSearchFileList.size > 0) {
            binding!!.mEmptyLayout.hideHint()
            // Because Collections.sort is stable, this reversal decides the order of files
            // modified on the same day: they appear in reverse query order.
            Collections.reverse(mSearchFileList)
            val fileItemGroups = arrayListOf<FileItemGroup>()
            var fileItemGroup = FileItemGroup()
            var fileList = ArrayList<File>()
            var createDate = ""

            // 按修改日期倒序排列
            Collections.sort(mSearchFileList, object : Comparator<File> {
                // Only the day is compared, later days first; two files modified on the same day
                // compare equal whatever their times, and a parse failure is also treated as
                // equal.
                override fun compare(o1: File?, o2: File?): Int {

                    val time1 = DateUtils.getLongToString(o1!!.lastModified(), "yyyy-MM-dd")
                    val time2 = DateUtils.getLongToString(o2!!.lastModified(), "yyyy-MM-dd")

                    val format = SimpleDateFormat("yyyy-MM-dd")
                    try {
                        return format.parse(time2).compareTo(format.parse(time1))
                    } catch (e: ParseException) {
                        return 0
                    }

                }
            })

            val count = mSearchFileList.size
            // Consecutive files with the same day string form one group. For example, days A, A, B
            // give a group for A with 2 files and a group for B with 1. The first file never
            // closes a group because createDate is still empty.
            for (i in 0 until count) {
                val item = mSearchFileList[i]
                val newDate = DateUtils.getLongToString(item.lastModified(), "yyyy-MM-dd")
                if (createDate != newDate && !TextUtils.isEmpty(createDate)) {
                    // When the day changes, the finished group is stored and a fresh group and
                    // list are started for the new day.
                    fileItemGroup.childFileSize = fileList.size
                    fileItemGroup.fileList = fileList
                    fileItemGroup.createDate = createDate
                    fileItemGroups.add(fileItemGroup)
                    fileItemGroup = FileItemGroup()
                    fileItemGroup.createDate = newDate
                    fileList = ArrayList()
                }
                fileList.add(item)
                createDate = newDate
            }
            // The loop only closes a group when the next file's day differs, so the last group is
            // added here.
            fileItemGroup.childFileSize = fileList.size
            fileItemGroup.fileList = fileList
            fileItemGroup.createDate = createDate
            fileItemGroups.add(fileItemGroup)
            adapter.setData(fileItemGroups)
        } else {
            binding!!.mEmptyLayout.showHint(
                EmptyConfig.createNewInstance(
                    "请输入查询名称",
                    com.cydadex.library.R.mipmap.empty_data
                )
            )
        }
    }
}

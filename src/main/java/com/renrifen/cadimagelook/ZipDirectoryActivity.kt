/*
 * Shows the folder named by the "filePath" extra as a list of its subfolders and its zip, rar, 7z,
 * dwg and pdf files, and opens whichever row is tapped. start() puts the path into the intent.
 * initViews sets up the RecyclerView and ZipAdapter, then posts a what=1 message carrying the
 * path. The handler lists the folder, builds ZipItems, fills the adapter and shows a hint when
 * nothing matched. Taps on folders start this activity again one level deeper. zipAdapter is
 * created in initViews and used with !! in setListener, so initViews must run first.
 */
package com.renrifen.cadimagelook

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrifen.cadimagelook.adapter.ZipAdapter
import com.renrifen.cadimagelook.db.CadDBManage
import com.renrifen.cadimagelook.entitiy.ZipItem
import com.renrifen.cadimagelook.viewmodel.CadZipViewModel
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.databinding.ActivityRecyclerListBinding
import com.cydadex.library.interfaces.OnItemClickListener
import com.cydadex.library.utils.FileUtils
import com.wu.cad_lib.ShowCad
import java.io.File
import java.util.ArrayList

class ZipDirectoryActivity : MTitleBaseActivity<CadZipViewModel, ActivityRecyclerListBinding>() {
    /**
     * Stays null until initViews builds it; the handler reaches it with ?. and the click wiring
     * with !!.
     */
    var zipAdapter: ZipAdapter? = null

    override fun getLayoutId(): Int {
        return com.cydadex.library.R.layout.activity_recycler_list
    }

    override fun initViews() {
        val intent = getIntent()
        if (intent == null) {
            println("intent == null")
            return
        }
        // Path to list; the handler casts it to String when the message arrives.
        val filePath: String? = intent.getStringExtra("filePath")

        val linearLayoutManager = LinearLayoutManager(application)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.mEmptyRecyclerView.setLayoutManager(linearLayoutManager)
        zipAdapter = ZipAdapter()
        binding.mEmptyRecyclerView.setAdapter(zipAdapter)
        // The folder is not listed here but later, when the handler takes this what=1 message on
        // the thread that created it.
        val msg = Message()
        msg.obj = filePath
        msg.what = 1
        handler.sendMessage(msg)
    }

    override fun setListener() {
        zipAdapter!!.setOnItemClickListener(itemClickListener)
    }

    override fun initData() {
    }

    /**
     * Chooses a viewer by the type suffix. zip, rar and 7z all open ZipActivity. dwg is shown by
     * ShowCad and saved to history under "cad". pdf opens WordPreviewActivity. Any other type,
     * which from this listing means "directory", restarts this activity on that path, so each
     * folder level becomes a new activity.
     */
    val itemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, entity: Any?) {
            // ZipAdapter passes its ZipItem as the entity, so this cast matches the adapter.
            val zipItem = entity as ZipItem
            if (zipItem.type.endsWith("zip")) {
                ZipActivity.start(this@ZipDirectoryActivity, zipItem.path)
            } else if (zipItem.type.endsWith("rar")) {
                ZipActivity.start(this@ZipDirectoryActivity, zipItem.path)
            } else if (zipItem.type.endsWith("7z")) {
                ZipActivity.start(this@ZipDirectoryActivity, zipItem.path)
            } else if (zipItem.type.endsWith("dwg")) {
                ShowCad.openFile(zipItem.path,this@ZipDirectoryActivity)
                CadDBManage.getDBManage().insertHistoryRecordInfo("cad",zipItem.path)

            } else if (zipItem.type.endsWith("pdf")) {
                WordPreviewActivity.start(getActivity()!!, zipItem.path)
            } else {
                start(this@ZipDirectoryActivity,zipItem.path)
            }
        }

    }

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val rootPath: String = msg.obj as String
                val currentFile = File(rootPath)
                setToolBarTitle(currentFile.getName())
                setViewModel(CadZipViewModel())
                val zipItems: MutableList<ZipItem?> = ArrayList()

                // listFiles() returns null when the path is not a readable directory; the list
                // then stays empty and the hint below is shown.
                val files = currentFile.listFiles()
                if (files != null && files.size > 0) {
                    for (child in files) {
                        val name: String = child.getName()
                        // Folders get an empty size string and type "directory", which the adapter
                        // and click handler treat as the fallback case.
                        if (child.isDirectory()) {
                            val path: String = child.getPath()
                            val size = ""
                            zipItems.add(ZipItem(path, name, size, "directory"))
                        } else if (child.isFile()) {
                            // The suffix test is case-sensitive and has no dot: "a.ZIP" is
                            // skipped, while "notezip" counts as zip. Files with other endings are
                            // left out.
                            if (name.endsWith("zip")) {
                                val path: String = child.getPath()
                                // The byte length is turned into display text by
                                // FileUtils.getFormatSize.
                                val size: String = FileUtils.getFormatSize(child.length().toDouble())
                                zipItems.add(ZipItem(path, name, size, "zip"))
                            } else if (name.endsWith("rar")) {
                                val path: String = child.getPath()
                                val size: String = FileUtils.getFormatSize(child.length().toDouble())
                                zipItems.add(ZipItem(path, name, size, "rar"))
                            } else if (name.endsWith("7z")) {
                                val path: String = child.getPath()
                                val size: String = FileUtils.getFormatSize(child.length().toDouble())
                                zipItems.add(ZipItem(path, name, size, "7z"))
                            } else if (name.endsWith("dwg")) {
                                val path: String = child.getPath()
                                val size: String = FileUtils.getFormatSize(child.length().toDouble())
                                zipItems.add(ZipItem(path, name, size, "dwg"))
                            } else if (name.endsWith("pdf")) {
                                val path: String = child.getPath()
                                val size: String = FileUtils.getFormatSize(child.length().toDouble())
                                zipItems.add(ZipItem(path, name, size, "pdf"))
                            }
                        }
                    }
                }
                // The adapter gets a new list on each message, so the whole view is redrawn.
                zipAdapter?.setData(zipItems)
                zipAdapter?.notifyDataSetChanged()
                // The hint says no DWG, PDF or archive was found and that other files are not
                // shown.
                if (zipItems.isEmpty()) {
                    // 展示空白页面.
                    binding.mEmptyRecyclerView.showHint(
                        EmptyConfig.createNewInstance("未发现DWG/PDF/压缩包其它文件不显示", com.cydadex.library.R.mipmap.empty_data)
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, filePath: String) {
            val starter = Intent(context, ZipDirectoryActivity::class.java)
                .putExtra("filePath", filePath)
            context.startActivity(starter)
        }
    }
}

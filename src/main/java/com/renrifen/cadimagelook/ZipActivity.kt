/*
 * Extracts the archive given in the "filePath" extra on a worker thread and lists the top-level
 * entries of the extracted folder. The worker thread posts the extracted root path to a
 * main-thread Handler as message code 1. The Handler turns each directory, archive, dwg or pdf
 * entry into a ZipItem, fills the adapter, and shows an empty hint when nothing qualifies. Tapping
 * a row routes by its type: nested archives open a new ZipActivity, dwg opens in the CAD viewer
 * and is recorded in history, pdf opens the preview screen, and directories open
 * ZipDirectoryActivity.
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
import com.renrifen.cadimagelook.zip.ZipUtils
import com.cydadex.library.base.MTitleBaseActivity
import com.cydadex.library.configs.EmptyConfig
import com.cydadex.library.databinding.ActivityRecyclerListBinding
import com.cydadex.library.interfaces.OnItemClickListener
import com.cydadex.library.utils.FileUtils
import com.wu.cad_lib.ShowCad

import java.io.File

class ZipActivity : MTitleBaseActivity<CadZipViewModel, ActivityRecyclerListBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, ZipActivity::class.java).putExtra("filePath", filePath)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initViews; stays null when the intent is missing, and setListener dereferences it
     * with !!.
     */
    var zipAdapter: ZipAdapter? = null

    override fun getLayoutId(): Int {
        return com.cydadex.library.R.layout.activity_recycler_list
    }

    override fun initViews() {
        val intent = intent
        if (intent == null) {
            println("intent == null")
        } else {
            val desPathStr = intent.getStringExtra("filePath")
            val file = File(desPathStr)
            // The title is the archive's file name, so "/sdcard/a/plans.zip" shows "plans.zip".
            setToolBarTitle(file.name)

            val lm = LinearLayoutManager(application)
            lm.orientation = RecyclerView.VERTICAL
            binding.mEmptyRecyclerView.layoutManager = lm

            zipAdapter = ZipAdapter()
            binding.mEmptyRecyclerView.adapter = zipAdapter

            extractFiles(desPathStr!!)
            showBanner(binding.linearContentMore)
        }
    }

    private fun extractFiles(desPathStr: String) {
        //在子线程中解压，结果通过handler返回
        Thread(object : Runnable {
            override fun run() {
                // The returned value is the directory that the archive was extracted into, and it
                // becomes the message payload.
                val rootPath = ZipUtils.extractFiles(this@ZipActivity, desPathStr)
                val message = Message()
                message.obj = rootPath
                // Code 1 is the only message code the Handler acts on.
                message.what = 1
                handler.sendMessage(message)
            }
        }).start()
    }

    override fun initData() {

    }

    override fun setListener() {
        zipAdapter!!.setOnItemClickListener(itemClickListener)
    }


    val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, entity: Any?) {
            val zipItem = entity as ZipItem
            // The type strings come from the Handler: "zip", "rar", "tar", "7z", "dwg", "pdf" or
            // "directory". A "directory" entry matches none of the branches and falls through to
            // ZipDirectoryActivity. Each nested archive opens another instance of this screen,
            // which extracts that archive in turn.
            if (zipItem.type.endsWith("zip")) {
                start(this@ZipActivity, zipItem.path)
            } else if (zipItem.type.endsWith("rar")) {
                start(this@ZipActivity, zipItem.path)
            } else if (zipItem.type.endsWith("tar")) {
                start(this@ZipActivity, zipItem.path)
            } else if (zipItem.type.endsWith("7z")) {
                start(this@ZipActivity, zipItem.path)
            } else if (zipItem.type.endsWith("dwg")) {
                ShowCad.openFile(zipItem.path, this@ZipActivity)
                //刷新历史记录
                CadDBManage.getDBManage().insertHistoryRecordInfo("cad",zipItem.path)
            } else if (zipItem.type.endsWith("pdf")){
                WordPreviewActivity.start(activity!!,zipItem.path)
            } else {
                ZipDirectoryActivity.start(this@ZipActivity, zipItem.path)
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread, where touching the binding is allowed.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val desPathStr = msg.obj as String
                    val file = File(desPathStr)

                    setViewModel(CadZipViewModel())
                    val tempList: MutableList<ZipItem?> = ArrayList()
                    // Only the top level of the extracted folder is listed, with no recursion.
                    // listFiles returns null if the path is not a readable directory.
                    val files = file.listFiles()
                    if (files == null || files.isEmpty()) {
                        //没有文件
                    } else {
                        for (tmpFile in files) {
                            val filePath = tmpFile.path
                            val name = tmpFile.name
                            if (tmpFile.isDirectory) {//directory
                                // Directories get an empty size string.
                                tempList.add(ZipItem(filePath, name, "", "directory"))
                            } else if (tmpFile.isFile) {
                                // The match is a case-sensitive suffix check on the name. For
                                // example, "plan.dwg" is kept while "PLAN.DWG" and "notes.txt" are
                                // left out of the list.
                                if (name.endsWith("zip")) {
                                    // The byte length is formatted into a readable size string by
                                    // FileUtils.
                                    val size = FileUtils.getFormatSize(tmpFile.length().toDouble())
                                    tempList.add(ZipItem(filePath, name, size, "zip"))
                                } else if (name.endsWith("rar")) {
                                    val size = FileUtils.getFormatSize(tmpFile.length().toDouble())
                                    tempList.add(ZipItem(filePath, name, size, "rar"))
                                } else if (name.endsWith("tar")) {
                                    val size = FileUtils.getFormatSize(tmpFile.length().toDouble())
                                    tempList.add(ZipItem(filePath, name, size, "tar"))
                                } else if (name.endsWith("7z")) {
                                    val size = FileUtils.getFormatSize(tmpFile.length().toDouble())
                                    tempList.add(ZipItem(filePath, name, size, "7z"))
                                } else if (name.endsWith("dwg")) {
                                    val size = FileUtils.getFormatSize(tmpFile.length().toDouble())
                                    tempList.add(ZipItem(filePath, name, size, "dwg"))
                                } else if (name.endsWith("pdf")) {
                                    val size = FileUtils.getFormatSize(tmpFile.length().toDouble())
                                    tempList.add(ZipItem(filePath, name, size, "pdf"))
                                }
                            }
                        }
                    }

                    // The adapter's whole list is replaced and then fully redrawn.
                    zipAdapter?.data = tempList
                    zipAdapter?.notifyDataSetChanged()
                    // The hint also appears when the folder was null or empty, because tempList
                    // stays empty in both cases.
                    if (tempList.isEmpty()) {
                        binding.mEmptyRecyclerView.showHint(EmptyConfig.createNewInstance("未发现DWG/PDF/压缩包其它文件不显示", com.cydadex.library.R.mipmap.empty_data))
                    }
                }
            }
        }
    }
}

package com.renrifen.cadimagelook.zip

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream

/**
 * 压缩文件解压缩
 */
object ZipUtils {

    private const val TAG = "ZipUtils"

    /**
     * 获取文件名称
     */
    @SuppressLint("Range")
    private fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        cursor?.let {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index > -1) {
                    // Keeping only the last path segment stops a display name like "a/../b.zip"
                    // from writing outside copyFilePath; an empty name, "." and ".." yield null.
                    result = it.getString(index)
                        ?.let { name -> File(name).name }
                        ?.takeIf { name -> name.isNotEmpty() && name != "." && name != ".." }
                    Log.i(TAG, "文件名称 ${result}")
                }
            }
            it.close()
        }
        return result
    }

    /**
     * @param copyFilePath 缓存区目录
     * @param uri 打开文件的uri
     * @return 返回解压的文件夹路径
     */
    fun extractFiles(context: Context, copyFilePath: String, uri: Uri): String? {
        val fileName = getFileName(context, uri)
        Log.i(TAG, "解压文件 ${fileName}")
        fileName?.let {
            /*
             * 拷贝文件
             */
            context.contentResolver.openInputStream(uri)?.use { input ->
                val copyFile = "${copyFilePath}/${it}"
                // 将文件拷贝到缓存目录
                FileOutputStream(copyFile).use { output ->
                    input.copyTo(output)
                    var outfileName = it
                    try {
                        // Keeps the text before the first dot, so "plan.v2.zip" becomes "plan" and
                        // two archives sharing that prefix extract into the same folder.
                        outfileName = outfileName.split(".")[0]
                    } catch (_: Exception) {}

                    // With no dot the folder would be the copied archive itself, and with a
                    // leading dot the cache folder; then the whole name with "_" added is used.
                    val outFile: File = File(copyFilePath,
                        outfileName.takeIf { n -> n.isNotEmpty() && n != it } ?: "${it}_")
                    outFile.mkdirs()

                    Log.i(TAG, "文件复制完毕 ${outFile}")
                    // 这是为了下面获取的是文件夹的路径
                    val outPutFile = outFile.path
                    ArchiveUtils.deCompress(context, copyFile, outPutFile)

                    // 删除缓存区文件
                    // The copied archive is removed once extraction has run, so only the extracted
                    // folder stays in the cache.
                    File(copyFile).delete()

                    // Returning here closes both streams; null means no usable display name or no
                    // input stream.
                    return outFile.path
                }
            }
        }
        return null
    }


    /**
     * 这是为了把压缩文件改为文件夹，解开
     * @param copyFilePath 复制到缓存区文件
     * @return 解压后文件夹路径
     */
    fun extractFiles(context: Context, copyFilePath: String): String {
        val file = File(copyFilePath)

        var outfileName = file.name

        var fileDir = file.parent

        try {
            // Same first-dot rule, so the folder sits beside the archive.
            outfileName = outfileName.split(".")[0]
        } catch (_: Exception) {}

        // The same fallback as above when the name has no dot or starts with one.
        val outFile: File = File(fileDir,
            outfileName.takeIf { n -> n.isNotEmpty() && n != file.name } ?: "${file.name}_")
        outFile.mkdirs()

        // 解压取出文件路径
        val outPutFile = outFile.path

        // 解压文件
        ArchiveUtils.deCompress(context, copyFilePath, outPutFile)

        return outFile.path
    }
}

/*
 * Copies a picked image from a content Uri into a local file, and opens the system image picker
 * for the two activities that can receive its result. The companion object builds the template
 * icon directory and creates it on first access. openGallery stores the listener on the host
 * activity through setOnImageSelectedListener and then launches the pick intent with that
 * activity's launcher. copyFile streams the chosen Uri into a File through copyStream.
 */
package com.taltavan.fomozysxj.widget.template

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.activity.RecordedActivity
import com.taltavan.fomozysxj.activity.TemplateEditActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class TemplateHelper(
    val context: Context
) {
    companion object {
        /** 模板icon存储路径 */
        val templateIconDir = MyApplication.getContext().getExternalFilesDir(null).toString() + "/template/icon/"

        /**
         * Runs on first access to the companion, and mkdirs also creates any missing parent
         * folders.
         */
        init {
            File(templateIconDir).let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }
        }
    }

    /**
     * 拷贝流（注意，该方法不会关闭文件流。如果不是在lambda中使用，请在确定已经写入完成后调用 [OutputStream.close] 方法）
     * @param inputStream 源文件流
     * @param outputStream 目标文件流
     */
    private fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(1024)
        while (true) {
            // read returns how many bytes it filled, which can be fewer than 1024, so only that
            // many are written. A return of -1 ends the loop.
            val read = inputStream.read(buffer)
            if (read == -1) {
                break
            }
            outputStream.write(buffer, 0, read)
        }
    }

    /**
     * 将指定Uri的文件拷贝到指定文件中
     *
     * @param uri 源文件Uri
     * @param destinationFile 目标文件
     * @param saveCallback 存储结束后的回调，参数始终为空字符串
     */
    fun copyFile(uri: Uri, destinationFile: File, saveCallback: (error: String) -> Unit) {
        try {
            // If openInputStream returns null, the use block is skipped, nothing is copied and the
            // destination is never opened.
            val itemIconSource = context.contentResolver.openInputStream(uri)
            itemIconSource?.use {
                val itemIconDestination = FileOutputStream(destinationFile)
                itemIconDestination.use {
                    copyStream(itemIconSource, itemIconDestination)
                }
            }
        } catch (e: IOException) {
            // IO errors are only logged. Other exceptions propagate and skip the callback.
            e.printStackTrace()
        }
        // Reached whether or not the copy succeeded.
        saveCallback("")
    }

    /**
     * 拉起系统相册并设置回调
     * @param listener 选择到图片后的回调，参数为图片的Uri
     */
    fun openGallery(listener: (Uri) -> Unit) {
        // The listener is stored on the activity before the intent is launched.
        setOnImageSelectedListener(listener)
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        when (context) {
            is RecordedActivity -> {
                context.activityResultLauncher.launch(intent)
            }

            is TemplateEditActivity -> {
                context.activityResultLauncher.launch(intent)
            }
        }
    }

    /**
     * 设置选择图片后的回调
     * @param listener 选择到图片后的回调，参数为图片的Uri
     */
    fun setOnImageSelectedListener(listener: (Uri) -> Unit): TemplateHelper {
        when (context) {
            is RecordedActivity -> {
                context.onImageSelectedListener = listener
            }

            is TemplateEditActivity -> {
                context.onImageSelectedListener = listener
            }
        }
        // Returns this for chaining. Other kinds of context leave the listener unset.
        return this
    }
}

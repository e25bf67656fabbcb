/*
 * Gathers helpers for the screens. They hand out request codes from one shared counter, snapshot a
 * view into a bitmap, and broadcast a gallery scan for a file. Two share helpers open a chooser
 * for an image or video path. Two page URLs are joined from the server, project and page constants
 * in ConstantsPool.
 */
package com.taltavan.fomozysxj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.taltavan.fomozysxj.ConstantsPool
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object Utils {
    /**
     * Starts at 1000 and is bumped before each read, so the first code returned is 1001; the
     * atomic counter keeps codes distinct across threads.
     */
    private val requestCode = AtomicInteger(1000)

    /** A request code no other call has had. */
    @JvmStatic
    fun getRequestCode(): Int = requestCode.incrementAndGet()

    /** The view as it shows now, drawn into a bitmap of its size. */
    @JvmStatic
    fun convertViewToBitmap(view: View): Bitmap {
        // Each size is clamped to at least 1 because createBitmap rejects zero, so a view not yet
        // laid out yields a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Lets the gallery know of a new photo or video. */
    @JvmStatic
    fun notifyMediaToGallery(context: Context, file: File) {
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }

    @JvmStatic
    fun shareImage(activity: Activity, path: String?) = share(activity, path, "image/*")

    @JvmStatic
    fun shareVideo(activity: Activity, path: String?) = share(activity, path, "video/*")

    private fun share(activity: Activity, path: String?, type: String) {
        // A null or empty path returns at once and starts no activity.
        if (path.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType(type)
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))
        activity.startActivity(Intent.createChooser(intent, "分享"))
    }

    /**
     * The context is unused; the URL comes from constants alone, as in getSecretServiceUrl below.
     */
    @JvmStatic
    fun getUserServiceUrl(context: Context): String =
        "${ConstantsPool.SERVER_URL}/${ConstantsPool.SERVER_PROJECT}/${ConstantsPool.USER_SERVICE_HTML}"

    @JvmStatic
    fun getSecretServiceUrl(context: Context): String =
        "${ConstantsPool.SERVER_URL}/${ConstantsPool.SERVER_PROJECT}/${ConstantsPool.SECRET_SERVICE_HTML}"
}

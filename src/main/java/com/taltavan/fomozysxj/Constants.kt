package com.taltavan.fomozysxj

import android.content.res.Resources
import android.os.Environment
import java.io.File

object Constants {
    /** The app's album folder under the shared DCIM folder, where finished photos and videos go. */
    private const val ALBUM = "ProCamera"

    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /** A file in the album folder (in its sub-folder [dir] when not empty); folders are made. */
    @JvmStatic
    fun getPath(dir: String, name: String): String {
        // With an empty dir the path ends in "ProCamera/", which File treats as the album folder
        // itself.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "$ALBUM/$dir")
        // The result of mkdirs is not checked, so the path comes back even if the folder could not
        // be made.
        folder.mkdirs()
        return File(folder, name).absolutePath
    }

    /** A file in the app's cache folder, for recordings and shots not saved yet. */
    @JvmStatic
    fun getTempPath(name: String): String {
        // Needs MyApplication.onCreate to have run, because the context comes from its instance.
        val folder = MyApplication.getContext().cacheDir
        folder.mkdirs()
        return File(folder, name).absolutePath
    }
}

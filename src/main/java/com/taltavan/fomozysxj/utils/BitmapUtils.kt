package com.taltavan.fomozysxj.utils

import android.graphics.Bitmap
import java.io.FileOutputStream

/** The app's image-file helper. */
object BitmapUtils {
    /** Writes [bitmap] to [path] as a JPEG. */
    @JvmStatic
    fun saveJpeg(path: String, bitmap: Bitmap) {
        // Quality 95 of 100; use closes the stream even when compress throws.
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}

package l.z.a.e

import android.graphics.Bitmap
import java.io.FileOutputStream

/** The app's image-file helper. */
object a_2 {
    /** Writes [bitmap] to [path] as a JPEG. */
    @JvmStatic
    fun a(path: String, bitmap: Bitmap) {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}

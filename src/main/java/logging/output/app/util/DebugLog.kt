package logging.output.app.util

import android.util.Log

/** Debug log lines: the arguments joined by spaces. */
object DebugLog {
    @JvmStatic
    fun log(vararg args: Any?) {
        // Nulls print as "null"; a call with no arguments logs an empty line.
        Log.d("DebugLog", args.joinToString(" "))
    }
}

/*
 * Lists the names of album files that start with daka_pintu_, sorted by name, or shows a hint when
 * there are none.
 */
package com.taltavan.fomozysxj.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.taltavan.fomozysxj.Constants
import java.io.File

/** The puzzle report: lists the puzzle pictures saved in the album folder. */
class ImageReportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getPath with an empty dir returns a file directly in the album folder and creates that
        // folder. Its parent is the folder to list, so the name x only serves to build the path.
        val names = File(Constants.getPath("", "x")).parentFile?.list { _, n -> n.startsWith("daka_pintu_") }?.sorted().orEmpty()
        setContentView(TextView(this).apply {
            setPadding(32, 96, 32, 32)
            text = "拼图报告\n\n" + (if (names.isEmpty()) "暂无拼图，请在连拍拼图中拍摄并保存" else names.joinToString("\n"))
        })
    }
}

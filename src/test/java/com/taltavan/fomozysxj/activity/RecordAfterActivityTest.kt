/*
 * Opens the screen shown after a capture, passing a file written in the temp directory; the file's
 * extension chooses photo or video mode. In photo mode, buttons are tapped by position: 0 copies
 * into the album path, 1 shares through a chooser and 2 asks to retake, and confirming the alert
 * finishes the screen. In video mode the video view is pointed at the file.
 */
package com.taltavan.fomozysxj.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordAfterActivityTest {
    private fun open(name: String): RecordAfterActivity {
        // The file must exist with content, as the activity gets only its path.
        val path = Constants.getTempPath(name).also { File(it).writeText("x") }
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(RecordAfterActivity::class.java, Intent(app, RecordAfterActivity::class.java).putExtra("path", path)).setup().get()
    }

    /**
     * Buttons are found by index, so reordering the row changes which action a test hits.
     */
    private fun op(a: RecordAfterActivity, i: Int) = a.findViewById<ViewGroup>(R.id.recordAfterOperationView)!!.getChildAt(i).performClick()

    @Test
    fun photoSavesIntoAlbumSharesAndRetakes() {
        val a = open("after_1.jpg")
        assertEquals(View.VISIBLE, a.mViewDataBinding.imgPreview.visibility)
        assertEquals(View.GONE, a.mViewDataBinding.videoView.visibility)
        op(a, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(Constants.getPath("", "after_1.jpg")).exists())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)

        val b = open("after_2.jpg")
        op(b, 1)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(b).nextStartedActivity.action)
        op(b, 2)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.isFinishing)
    }

    @Test
    fun videoPlaysWithTimeAndSeekBar() {
        val a = open("after_3.mp4")
        assertEquals(View.GONE, a.mViewDataBinding.imgPreview.visibility)
        assertEquals(View.VISIBLE, a.mViewDataBinding.tvCurrentTime.visibility)
        // A second of looper time lets posted start-up work set the video path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(a.mViewDataBinding.videoView).videoPath.endsWith("after_3.mp4"))
    }
}

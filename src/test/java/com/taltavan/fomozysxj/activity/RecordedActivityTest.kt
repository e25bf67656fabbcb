/*
 * Exercises the watermark camera screen, started from its launcher entry: photo and video capture,
 * burst puzzle mode, camera controls, the shot delay, the aspect ratio setting and the permission
 * flow. start grants permissions and sets CameraView.hasPermission, a static flag that persists
 * across tests, so it is set again on every start. The mode wheel is switched by index: 0 records
 * video, 2 collects puzzle shots, and 3 opens a report page and then returns to 2. waitFor runs
 * the main looper between short sleeps for work that ends off the main thread, and started
 * consumes and checks the next started activity.
 */
package com.taltavan.fomozysxj.activity

import android.Manifest.permission.*
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import com.taltavan.fomozysxj.widget.CameraView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordedActivityTest {
    companion object {
        private val app get() = RuntimeEnvironment.getApplication()
        val all = arrayOf(CAMERA, RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)

        /** Starts the watermark camera from its own launcher entry, as the launcher does. */
        fun start(vararg granted: String): RecordedActivity {
            shadowOf(app).grantPermissions(*granted)
            CameraView.hasPermission = granted.contains(CAMERA)
            // Finds the launcher entry whose class name ends with ".RecordedActivity" and starts
            // it by that name; first throws if none is declared.
            val entry = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).first { it.activityInfo.name.endsWith(".RecordedActivity") }
            return Robolectric.buildActivity(RecordedActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, entry.activityInfo.name)).setup().get()
        }
    }

    /**
     * Polls for up to ms milliseconds, 8 s by default. A null or a Boolean false keeps waiting,
     * and any other value ends the wait and is returned, so one helper serves both conditions and
     * lookups such as the next started intent.
     */
    private fun <T> waitFor(ms: Long = 8000, f: () -> T?): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            f()?.takeIf { it != false }?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(30)
        }
    }

    private fun started(a: Activity, cls: Class<*>): Intent =
        shadowOf(a).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    private fun shot(a: RecordedActivity) = a.binding.imgCamera.performClick()

    /** Taps the row [label] of the popup list just shown. */
    private fun pick(label: String) {
        // Depth-first search for the TextView whose text equals label; throws if the popup has
        // none.
        fun find(v: View): View? = if (v is TextView && v.text == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    @Test
    fun photoShotOpensAfterScreenWithJpeg() {
        val a = start(*all)
        shot(a)
        val path = started(a, RecordAfterActivity::class.java).getStringExtra("path")!!
        assertTrue(path.endsWith(".jpg") && File(path).length() > 0)
    }

    @Test
    fun videoRecordsWithTimerAndBackStopsIt() {
        val a = start(*all)
        a.binding.wheelView.selectIndex(0)
        shot(a)
        assertEquals(View.VISIBLE, a.binding.clRecording.visibility)
        // At "00:02" the capture progress must be at least 2000; pause then switches the button
        // text, and a second tap resumes.
        waitFor { a.binding.tvTime1.text == "00:02" }
        assertTrue(a.binding.mCapture.process >= 2000)
        a.binding.tvPause.performClick()
        assertEquals("继续", a.binding.tvPause.text)
        a.binding.tvPause.performClick()
        // Back during recording stops it instead of leaving; the finished MP4 opens the after
        // screen and the start controls return.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(a.isFinishing)
        val path = waitFor { shadowOf(a).nextStartedActivity }.getStringExtra("path")!!
        assertTrue(path.endsWith(".mp4") && File(path).exists())
        assertEquals(View.VISIBLE, a.binding.clStart.visibility)
    }

    @Test
    fun videoUnderTwoSecondsIsDropped() {
        val a = start(*all)
        a.binding.wheelView.selectIndex(0)
        shot(a)
        waitFor { a.binding.cameraView.recording }
        // Stopping at once keeps the video under two seconds, so it is dropped with a toast and
        // nothing is started.
        a.binding.imgStop.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "录像时间太短" }
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(View.VISIBLE, a.binding.clStart.visibility)
    }

    @Test
    fun burstPuzzleCollectsCancelsAndSavesTwoColumnJpeg() {
        val a = start(*all)
        // A shot followed by cancel and confirm clears the collected shots back to 0.
        a.binding.wheelView.selectIndex(2)
        assertEquals(View.VISIBLE, a.binding.clMoreImage.visibility)
        shot(a)
        a.binding.tvMoreImageCancel.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已拍：0", a.binding.tvMoreImageCount.text.toString())
        // Saving three shots writes a daka_pintu_ JPEG into the album folder, found as the parent
        // of Constants.getPath, and resets the count.
        repeat(3) { shot(a) }
        assertEquals(3, a.binding.gvMoreImage.adapter.count)
        a.binding.tvMoreImageSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功！" }
        assertTrue(File(Constants.getPath("", "x")).parentFile!!.list()!!.any { it.startsWith("daka_pintu_") && it.endsWith(".jpg") })
        assertEquals("已拍：0", a.binding.tvMoreImageCount.text.toString())
        a.binding.wheelView.selectIndex(3)
        started(a, ImageReportActivity::class.java)
        assertEquals(2, a.binding.wheelView.selectedIndex)
    }

    @Test
    fun puzzleHoldsAtMostTenShots() {
        val a = start(*all)
        a.binding.wheelView.selectIndex(2)
        // The eleventh shot is refused with a full toast and the count stays at 10.
        repeat(11) { shot(a) }
        assertEquals("已拍：10", a.binding.tvMoreImageCount.text.toString())
        assertEquals("连拍拼图已满", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cameraControlsDriveTheCamera() {
        val a = start(*all)
        val cam = a.binding.cameraView
        // The bar settles at 50 after setup; 100 maps to camera brightness 4.
        waitFor { a.binding.seekBar.progress == 50 }
        a.binding.seekBar.progress = 100
        assertEquals(4, cam.brightness)
        a.binding.tvScaleMiddle.performClick()
        assertEquals(5, cam.zoom)
        assertEquals("5x", a.binding.tvScaleMiddle.text)
        // The flash menu needs the device to report a flash, so the feature is declared before the
        // tap.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        a.binding.imgFlash.performClick()
        pick("开启")
        assertTrue(cam.lightOn)
        // Switching to camera 1 hides the flash control.
        a.binding.imgSwitchCamera.performClick()
        assertEquals(1, cam.cameraId)
        assertEquals(View.GONE, a.binding.imgFlash.visibility)
    }

    @Test
    fun delayCountsDownBeforeTheShot() {
        val a = start(*all)
        a.binding.imgDelay.performClick()
        pick("3s")
        shot(a)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, a.binding.tvDelayNumber.visibility)
        // The number reads 2 or 3 depending on how much looper time has passed since the shot.
        assertTrue(a.binding.tvDelayNumber.text.toString().toInt() in 2..3)
        // A tap during the countdown adds no shot: nothing opens after 2 s, and after 4 s exactly
        // one after screen has started.
        shot(a)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(a).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, a.binding.tvDelayNumber.visibility)
        started(a, RecordAfterActivity::class.java)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun ratioIsSavedAndRestored() {
        // Choosing 1:1 stores size 2; a new activity then makes the camera view square.
        start(*all).binding.imgScreenSize.performClick()
        pick("1:1")
        assertEquals(2, SharePreferenceUtils.getScreenSize(app))
        val a = start(*all)
        val lp = a.binding.cameraView.layoutParams
        assertEquals(lp.width, lp.height)
        assertTrue(a.binding.bottomBg.layoutParams.height > 0)
        // Puzzle mode resets the stored size to 0 and sets the height to width × 4 / 3, e.g. 1080
        // wide gives 1440.
        a.binding.wheelView.selectIndex(2)
        assertEquals(0, SharePreferenceUtils.getScreenSize(app))
        assertEquals(lp.width * 4 / 3, a.binding.cameraView.layoutParams.height)
    }

    @Test
    fun permissionsAlbumSettingsAndBack() {
        val a = start()
        assertEquals(View.VISIBLE, a.binding.clPermission.visibility)
        // The dialog's open button shows a tip and requests permissions including the camera.
        shot(a)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_go_open)!!.performClick()
        assertEquals(View.VISIBLE, a.binding.permissionTip.visibility)
        val request = shadowOf(a).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(CAMERA))
        shadowOf(app).grantPermissions(*all)
        // A fresh IntArray is all zeros, which is PERMISSION_GRANTED for every name; the grant
        // above keeps the activity's own checks in line.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        waitFor { a.binding.clPermission.visibility == View.GONE }
        assertTrue(CameraView.hasPermission)

        a.binding.tvGalley.performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked URI is handed on to EditLocalPictureActivity as "uri".
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        assertNotNull(started(a, EditLocalPictureActivity::class.java).extras!!.get("uri"))
        a.binding.imgSetting.performClick()
        started(a, MineActivity::class.java)

        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertFalse(a.isFinishing)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(a.isFinishing)
    }
}

/*
 * Drives the main video camera screen under Robolectric against a faked device, set up before each
 * test: one camera with two recording profiles, a battery at 45 percent and a fixed amount of free
 * storage. Each test starts the activity through start with a chosen set of granted permissions.
 * It then taps views on the data binding and checks labels, camera settings, dialogs, started
 * intents and saved preferences. Camera opening and recording run off the main thread, so those
 * tests use waitUntil, which runs the main looper between short sleeps.
 */
package com.taltavan.fomozysxj.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.WhiteBalance
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Robolectric's recorder writes nothing; this one leaves bytes in the file the app chose. */
@Implements(MediaRecorder::class)
class WritingMediaRecorder : ShadowMediaRecorder() {
    /**
     * Writes "video" into the output path the activity chose before the normal shadow stop runs,
     * so the album copy can be checked for those bytes.
     */
    @Implementation
    override fun stop() {
        File(outputPath).writeText("video")
        super.stop()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WritingMediaRecorder::class])
class NewCameraActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        // Camera id 0 with default info is the only camera the shadowed Camera API reports.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Both quality levels get the same 1280x720, 30 fps profile, so either lookup for camera 0
        // finds one.
        for (q in intArrayOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_720P))
            ShadowCamcorderProfile.addProfile(0, q, ShadowCamcorderProfile.createProfile(30, q, 2, 2, 4000000, 30, 1280, 720, 3, 96000, 44100, 2))
        // Sticky, so a receiver registered later still gets it; level 45 over scale 100 gives the
        // "45%" label.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // ShadowStatFs uses 4096-byte blocks, so 3,235,000 available blocks are 13,250,560,000
        // bytes, which is 12.34 after dividing by 1024³ and matches the "12.34GB" label.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10_000_000, 3_235_000, 3_235_000)
    }

    /**
     * Grants only the listed permissions and runs the activity through create, start, resume and
     * visible; with no arguments nothing is granted.
     */
    private fun start(vararg granted: String): NewCameraActivity {
        shadowOf(app).grantPermissions(*granted)
        return Robolectric.buildActivity(NewCameraActivity::class.java).setup().get()
    }

    /**
     * Polls up to 200 times with 20 ms pauses, about four seconds. Each round first runs queued
     * main-thread tasks so callbacks posted from background threads are delivered before cond is
     * checked. If cond never holds, the test fails with what as the message.
     */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail(what)
    }

    /**
     * Collects the text of every TextView, buttons included, in depth-first order; the count tells
     * how many labelled entries a popup holds.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first SurfaceView found depth-first under v, or null; this is how the camera
     * view's preview surface is reached.
     */
    private fun surfaceOf(v: View): SurfaceView? = if (v is SurfaceView) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { surfaceOf(g.getChildAt(it)) } }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Answers the system's permission request the way the system does (a result to the activity). */
    private fun answer(a: NewCameraActivity, result: Int): List<String> {
        // The permission request appears as a started activity, so it must be taken before any
        // other started intent is read.
        val request = shadowOf(a).nextStartedActivity
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Every requested name gets the same result code, while the overall code is RESULT_OK, as
        // the system sends it.
        shadowOf(a).receiveResult(request, android.app.Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        return names.toList()
    }

    /**
     * Throws if the id is absent, so a missing view fails at the lookup.
     */
    private fun <T : View> Dialog.v(id: Int): T = findViewById<T>(id)!!

    @Test
    fun controlsSetTheCameraAndLabels() {
        val a = start(Manifest.permission.CAMERA)
        val b = a.mViewDataBinding
        assertEquals("45%", b.tvBa.text.toString())
        assertEquals("12.34GB", b.tvStorage.text.toString())

        // The first control opens the wheel with 41 entries, starting at "0.0", and marks its own
        // icon selected; idling finishes posted layout work first.
        b.ll1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.wheelView.visibility)
        assertEquals(41, b.wheelView.adapter.count)
        assertEquals("0.0", b.wheelView.adapter.getItem(b.wheelView.checkedItemPosition))
        assertTrue((b.ll1.getChildAt(0)).isSelected)
        b.wheelView.performItemClick(null, 30, 0)
        assertEquals("2.0", b.tvEv.text.toString())

        b.ll2.performClick()
        assertEquals("开", b.tvHdr.text.toString())
        assertEquals(Hdr.ON, b.cameraView.hdr)

        // The third control reuses the same wheel; entry 4 gives an ISO label of "1000".
        b.ll3.performClick()
        b.wheelView.performItemClick(null, 4, 0)
        assertEquals("1000", b.tvIso.text.toString())

        b.ll4.performClick()
        // The popup holds six labelled entries; the getChildAt chain taps the second child of its
        // first row, which must set "5200K", switch the camera to DAYLIGHT and close the popup.
        val popup = latestDialog()
        assertEquals(6, texts(popup.window!!.decorView).size)
        ((popup.v<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertEquals("5200K", b.tvWhiteBalance.text.toString())
        assertEquals(WhiteBalance.DAYLIGHT, b.cameraView.whiteBalance)
        assertFalse(popup.isShowing)

        b.ll5.performClick()
        assertEquals("手动", b.tvFocus.text.toString())
        b.ll5.performClick()
        assertEquals("自动", b.tvFocus.text.toString())

        // Selecting the zoom control moves the selected state from the first control's icon to its
        // own.
        b.ll6.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.ll6.getChildAt(0).isSelected)
        assertFalse(b.ll1.getChildAt(0).isSelected)
        // The label reads "3.0x" while the camera view's 0 to 1 zoom is 0.3, a tenth of the shown
        // factor.
        b.wheelView.performItemClick(null, 2, 0)
        assertEquals("3.0x", b.tvZoom.text.toString())
        assertEquals(0.3f, b.cameraView.zoom, 0.001f)
    }

    @Test
    fun refusedCameraLeadsToAppSettings() {
        val a = start()
        assertEquals(View.VISIBLE, a.mViewDataBinding.clPermission.visibility)
        // The tap first shows an explanation dialog, found by its title text, then requests the
        // camera permission only.
        a.mViewDataBinding.tvPermission.performClick()
        assertTrue(texts(latestDialog().window!!.decorView).contains("权限使用说明"))
        // Without the rationale flag, a denial brings up an alert whose positive button opens this
        // app's details page in system settings.
        assertEquals(listOf(Manifest.permission.CAMERA), answer(a, PackageManager.PERMISSION_DENIED))
        val tip = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("为了保证视频画面正常显示，请允许使用相机权限", shadowOf(tip).message.toString())
        tip.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + a.packageName, intent.dataString)
    }

    @Test
    fun shotRecordsTimesAndSavesToAlbum() {
        val a = start(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val b = a.mViewDataBinding
        waitUntil("camera opened") { b.cameraView.isOpened }
        // The faked SurfaceView never gets a size of its own, so the test reports 1280x720; the
        // sleep lets the camera's threads act on it before the shot.
        shadowOf(surfaceOf(b.cameraView)!!).fakeSurfaceHolder.emitSurfaceChanged(0, 1280, 720)
        Thread.sleep(300)
        b.ivShot.performClick()
        waitUntil("recording") { b.cameraView.isTakingVideo && b.tvTime.visibility == View.VISIBLE }
        assertEquals(R.mipmap.icon_shoting, shadowOf(b.ivShot.drawable).createdFromResId)
        // Sleeping just over a second means the timer must read from 00:00:01 to 00:00:09.
        Thread.sleep(1100)
        waitUntil("time shown") { b.tvTime.text.matches(Regex("00:00:0[1-9]")) }
        b.ivShot.performClick()
        waitUntil("saved") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("录制完成,已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.icon_shot, shadowOf(b.ivShot.drawable).createdFromResId)
        // Exactly one file must be in DCIM/ProCamera, and its "video" text shows it holds the
        // recorder's bytes; its path must also reach the media scanner.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "ProCamera").listFiles()!!.single()
        assertEquals("video", saved.readText())
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE && it.data?.path == saved.path })
    }

    @Test
    fun settingsDialogShowsSavesAndApplies() {
        val a = start(Manifest.permission.CAMERA)
        val b = a.mViewDataBinding
        b.llConfig.performClick()
        val d = latestDialog()
        for (id in intArrayOf(R.id.rb1_1, R.id.rb2_5, R.id.rb3_2, R.id.rb4_1)) assertTrue(d.v<RadioButton>(id).isChecked)
        // Following the mapping in eachRadioButtonIsSavedAndReadBack, rb2_3 stores ratio 3 and
        // rb3_4 stores 25 fps.
        d.v<RadioButton>(R.id.rb2_3).isChecked = true
        d.v<RadioButton>(R.id.rb3_4).isChecked = true
        // Saving closes the dialog, stores both values and applies them at once: labels, a bit
        // rate of 1,080,000 and a preview rate of 25.
        d.v<View>(R.id.iv_save).performClick()
        assertFalse(d.isShowing)
        assertEquals(3, SharePreferenceUtils.getConfigRatio(a))
        assertEquals(25f, SharePreferenceUtils.getConfigFrameRate(a))
        assertEquals("1440p", b.tvRatio.text.toString())
        assertEquals("25fps", b.tvRate.text.toString())
        assertEquals(1080 * 1000, b.cameraView.videoBitRate)
        assertEquals(25f, b.cameraView.previewFrameRate)

        b.llConfig.performClick()
        latestDialog().v<View>(R.id.iv_info).performClick()
        val info = latestDialog()
        assertTrue(info.isShowing)
        info.v<View>(R.id.tv_close).performClick()
        assertFalse(info.isShowing)
    }

    @Test
    fun galleryMineAndDoubleBack() {
        val a = start(Manifest.permission.CAMERA)
        a.mViewDataBinding.ivPhoto.performClick()
        assertEquals(Intent.ACTION_PICK, shadowOf(a).nextStartedActivity.action)
        a.mViewDataBinding.ivSetting.performClick()
        assertEquals(MineActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The first back press only shows a toast; a second press straight after finishes the
        // activity.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun eachRadioButtonIsSavedAndReadBack() {
        val a = start()
        // The third character of each entry name, '2' for rb2_4, picks the group and so the
        // preference read back.
        val expected = mapOf(
            R.id.rb1_1 to 1, R.id.rb1_2 to 2, R.id.rb1_3 to 3,
            R.id.rb2_1 to 1, R.id.rb2_2 to 2, R.id.rb2_3 to 3, R.id.rb2_4 to 4, R.id.rb2_5 to 5,
            R.id.rb3_1 to 10, R.id.rb3_2 to 15, R.id.rb3_3 to 20, R.id.rb3_4 to 25, R.id.rb3_5 to 30,
            R.id.rb4_1 to 1, R.id.rb4_2 to 2
        )
        // Each pass saves one choice and reopens the dialog to confirm it restores that choice
        // from the saved value.
        for ((id, value) in expected) {
            a.mViewDataBinding.llConfig.performClick()
            latestDialog().v<RadioButton>(id).isChecked = true
            latestDialog().v<View>(R.id.iv_save).performClick()
            val saved = when (a.resources.getResourceEntryName(id)[2]) {
                '1' -> SharePreferenceUtils.getConfigScale(a)
                '2' -> SharePreferenceUtils.getConfigRatio(a)
                '3' -> SharePreferenceUtils.getConfigFrameRate(a).toInt()
                else -> SharePreferenceUtils.getConfigQuality(a)
            }
            assertEquals(value, saved)
            a.mViewDataBinding.llConfig.performClick()
            assertTrue(latestDialog().v<RadioButton>(id).isChecked)
            latestDialog().dismiss()
        }
    }

    @Test
    fun timeIsHoursMinutesSeconds() {
        val a = start()
        // 999 ms drops to zero seconds; 3,723,500 ms is 1 h 2 min 3 s with the half second
        // dropped; swapped arguments give the same text; 360,000,000 ms is 100 h, so hours are not
        // limited to two digits.
        assertEquals("00:00:00", a.getTimeDiffFormatted(1000, 1999))
        assertEquals("01:02:03", a.getTimeDiffFormatted(0, 3_723_500))
        assertEquals("01:02:03", a.getTimeDiffFormatted(3_723_500, 0))
        assertEquals("100:00:00", a.getTimeDiffFormatted(0, 360_000_000))
    }

    @Test
    fun refusalThatMayBeAskedAgainKeepsPanelAndGrantOpensCamera() {
        val a = start()
        // With the rationale flag set, a denial shows no settings alert and keeps the panel, so
        // the user can be asked again.
        shadowOf(a.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        a.mViewDataBinding.tvPermission.performClick()
        answer(a, PackageManager.PERMISSION_DENIED)
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(View.VISIBLE, a.mViewDataBinding.clPermission.visibility)

        a.mViewDataBinding.tvPermission.performClick()
        // The grant is made before answering so the activity's own permission check agrees with
        // the answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        answer(a, PackageManager.PERMISSION_GRANTED)
        assertEquals(View.GONE, a.mViewDataBinding.clPermission.visibility)
        waitUntil("camera opened") { a.mViewDataBinding.cameraView.isOpened }
    }
}

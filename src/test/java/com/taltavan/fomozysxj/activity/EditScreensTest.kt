/*
 * Drives the picture edit, template edit and attribute edit screens under Robolectric with real
 * clicks. It checks the watermark panel, filters, saving, time format and the unlock dialog.
 * Helpers build the picture screen from an 8x8 PNG, open the template editor for a given
 * watermark, and find a template row through its RecyclerView holder. Texts gathered from view
 * trees show what the picture's watermark displays after edits made on the template screen.
 */
package com.taltavan.fomozysxj.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DateUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditScreensTest {
    /**
     * Runs the main-looper tasks already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks depth first and keeps hidden views too, unlike the launcher test.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Returns the first view of class c, depth first; with text given, the match is cast to
     * TextView and its text must equal it exactly, so text suits only TextView classes.
     */
    private fun <T : View> find(v: View, c: Class<T>, text: String? = null): T? =
        if (c.isInstance(v) && (text == null || (v as TextView).text.toString() == text)) c.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), c, text) } }

    companion object {
        /**
         * Sets up the screen with a uri extra pointing at an 8x8 PNG that is rewritten on each
         * call.
         */
        fun pictureScreen(): ActivityController<EditLocalPictureActivity> {
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            val intent = Intent(RuntimeEnvironment.getApplication(), EditLocalPictureActivity::class.java)
                .putExtra("uri", Uri.fromFile(file))
            return Robolectric.buildActivity(EditLocalPictureActivity::class.java, intent).setup()
        }
    }

    /**
     * Idles after setup so posted work runs before the checks.
     */
    private fun picture() = pictureScreen().get().also { idle() }

    /** An editable template (architecture 1: time and place) with a text attribute added. */
    private fun watermark() = TemplateWatermark(170L).apply {
        // The added attribute goes last, which later checks read through last().
        defaultAttrList = defaultAttrList + BaseWatermarkAttributes(true, true, "备注", "旧备注")
    }

    private fun templateEdit(wm: TemplateWatermark): TemplateEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TemplateEditActivity::class.java).putExtra("watermark_id", wm)
        return Robolectric.buildActivity(TemplateEditActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Throws a null error if no attribute has the title (index -1) or that row's holder is not
     * bound.
     */
    private fun row(a: TemplateEditActivity, title: String): View {
        val rv = a.mViewDataBinding.rvAttrs
        val i = a.templateWatermark!!.defaultAttrList.indexOfFirst { it.title == title }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun pictureShowsGetsWatermarkAndSavesAfterClosingPanel() {
        val a = picture()
        val b = a.mViewDataBinding
        // A Glide target tag on the image shows the picture was loaded through Glide.
        assertNotNull(b.imgPicture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        b.llWatermark.performClick()
        assertTrue(b.tmvWatermark.isOpenedForDialog())
        assertNotNull(b.tmvWatermark.getWatermark())
        // The first save click only closes the open watermark panel, so the screen stays.
        b.tvSave.performClick()
        assertFalse(b.tmvWatermark.isOpenedForDialog())
        assertFalse(a.isFinishing)
        // The second click saves, toasts and finishes.
        b.tvSave.performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        // Looks in the folder of Constants.getPath for a daka_ file ending in .jpg.
        assertTrue(File(Constants.getPath("", "x")).parentFile!!.list()!!.any { it.startsWith("daka_") && it.endsWith(".jpg") })
        // A fresh screen taken through destroy must have unregistered from EventBus.
        val c = pictureScreen().destroy()
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(c.get()))
    }

    @Test
    fun filterIndexAppliesItsMatrix() {
        val a = picture()
        a.mViewDataBinding.llFilter.performClick()
        idle()
        // Idling first lets the dialog's fragment transaction commit, so the tag lookup finds it.
        val dialog = a.supportFragmentManager.findFragmentByTag("FilterDialog") as DialogFragment
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_filter)!!
        // Expects one row per filter matrix.
        assertEquals(a.filters.size, rv.adapter!!.itemCount)
        // Position 3 must be bound; its matrix is then compared with the image's filter at a
        // tolerance of 0.
        rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val m = ColorMatrix()
        (a.mViewDataBinding.imgPicture.colorFilter as ColorMatrixColorFilter).getColorMatrix(m)
        assertArrayEquals(a.filters[3], m.array, 0f)
    }

    @Test
    fun noUriClosesWithMessage() {
        // Built without the uri extra.
        val a = Robolectric.buildActivity(EditLocalPictureActivity::class.java).setup().get()
        assertEquals("未正确获取到图片路径", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun editedTemplateGoesBackToThePictureWatermark() {
        val p = picture()
        val wm = watermark()
        val a = templateEdit(wm)
        // The row of the added note attribute shows its old value.
        val note = row(a, "备注")
        assertTrue(texts(note).contains("旧备注"))
        // The row's toggle switches off status in the very object passed to the editor.
        find(note, android.widget.CompoundButton::class.java)!!.performClick()
        assertFalse(wm.defaultAttrList.last().status)
        // Tapping the time row opens the date and time picker dialog.
        row(a, "时间").performClick()
        idle()
        val picker = (a.supportFragmentManager.findFragmentByTag("TimePickerDialog") as DialogFragment).requireView()
        // DatePicker months count from 0, so 4 is May.
        find(picker, DatePicker::class.java)!!.updateDate(2020, 4, 6)
        // 7:08 is the clock text the watermark must later show.
        find(picker, TimePicker::class.java)!!.apply { hour = 7; minute = 8 }
        find(picker, android.widget.Button::class.java, "确定")!!.performClick()
        assertTrue(wm.hasChangedTime)
        // Finishing must carry the changes back to the picture screen built earlier, which is
        // still alive.
        a.mViewDataBinding.tvFinish.performClick()
        idle()
        assertTrue(a.isFinishing)
        assertTrue(texts(p.mViewDataBinding.tmvWatermark).any { "07:08" in it })
        // The switched-off note must no longer appear.
        assertFalse(texts(p.mViewDataBinding.tmvWatermark).contains("旧备注"))
    }

    @Test
    fun attributeEditResultRoundTrip() {
        val wm = watermark()
        val a = templateEdit(wm)
        row(a, "备注").performClick()
        // The row click starts the attribute editor for a result, with request code 101.
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(101, started.requestCode)
        // Replays the started intent into a real TemplateAttrEditActivity.
        val e = Robolectric.buildActivity(TemplateAttrEditActivity::class.java, started.intent).setup().get()
        val head = e.mViewDataBinding.llHead
        assertEquals("备注", head.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("旧备注", e.mViewDataBinding.editText.text.toString())
        // A single space counts as empty, so saving only shows a toast asking for content.
        e.mViewDataBinding.editText.setText(" ")
        head.findViewById<View>(R.id.tv_titleRight)!!.performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        e.mViewDataBinding.editText.setText("新备注")
        head.findViewById<View>(R.id.tv_titleRight)!!.performClick()
        // Result code 200, not RESULT_OK, marks a saved edit.
        assertEquals(200, shadowOf(e).resultCode)
        // The result is delivered by hand, since the two activities are not linked in the test.
        shadowOf(a).receiveResult(started.intent, 200, shadowOf(e).resultIntent)
        idle()
        assertEquals("新备注", wm.defaultAttrList.last().value)
        // The row must show the new value, read from the updated list.
        assertTrue(texts(row(a, "备注")).contains("新备注"))
    }

    @Test
    fun timeFormatChangeGoesToTheWatermark() {
        val p = picture()
        val wm = watermark()
        val a = templateEdit(wm)
        // Matches any two-digit hour and minute clock text.
        val clock = Regex("\\d\\d:\\d\\d")
        row(a, "时间").findViewById<View>(R.id.tv_attr_format)!!.performClick()
        idle()
        val options = (a.supportFragmentManager.findFragmentByTag("EditTimeDialog") as DialogFragment).requireView() as ViewGroup
        // Four options in order; index 3 is date only.
        assertEquals(listOf("年-月-日 时:分", "年-月-日 时:分 星期", "年-月-日 星期", "年-月-日"), texts(options))
        options.getChildAt(3).performClick()
        // With date only, both the time part and the week part format to empty strings.
        assertEquals("", wm.timeFormat.formatTime(0) + wm.timeFormat.formatWeek(0))
        a.mViewDataBinding.tvFinish.performClick()
        idle()
        val shown = texts(p.mViewDataBinding.tmvWatermark)
        // Today's year-month-day must appear, and no clock text.
        assertTrue(shown.any { DateUtils.getDateOfYMD(java.util.Date()) in it })
        assertFalse(shown.any { clock.containsMatchIn(it) })
    }

    @Test
    fun adOrMembershipUnlocksNothingForANonMember() {
        val a = templateEdit(watermark())
        var unlocked = false
        // -1 and -2 are the dialog's positive and negative button ids.
        for ((button, toast) in listOf(-1 to "暂无广告，未能解锁", -2 to "暂不支持开通会员")) {
            // Each pass builds a new dialog and clicks one button on the latest one shown.
            com.taltavan.fomozysxj.dialog.SeeAdOrVipDialog(a, "修改时间") { unlocked = true }
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button).performClick()
            idle()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // Neither button may run the unlock callback.
        assertFalse(unlocked)
    }
}

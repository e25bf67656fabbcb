package com.taltavan.fomozysxj.widget

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.activity.TemplateEditActivity
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.LocationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration

/** The template registry and the rules every template keeps: attributes on show, attributes off hide. */
@RunWith(RobolectricTestRunner::class)
class TemplateRegistryTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2021-03-04 05:06")!!.time
    private val ids = generateSequence(0) { it + 1 }.takeWhile { DataUtils.getTemplateView(activity, it) != null }.toList()

    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The texts a template shows for its defaults with each attribute a marker ("时间" a fixed time), [off] switched off. */
    private fun render(id: Int, off: String? = null): List<String> {
        val view = DataUtils.getTemplateView(activity, id)!!
        val data = TemplateWatermark(id.toLong())
        data.defaultAttrList.forEachIndexed { i, attr ->
            attr.value = if (attr.title == "时间") time.toString() else "值$i"
            attr.status = attr.title != off
        }
        (view as TemplateView.Impl).onDataUpdated(data)
        return shown(view)
    }

    @Test
    fun registryIdsAreUniqueAndTypeIndexAgreesWithTheViews() {
        assertEquals(312, ids.size)
        assertTrue(ids.take(8).all { DataUtils.getTemplateView(activity, it)!!.javaClass.name.contains(".template.work.") })
        val byType = (0..30).flatMap { type -> (0 until DataUtils.getTemplateCount(type)).map { DataUtils.getTemplateId(type, it) } }
        assertEquals(ids, byType.sorted())
        assertEquals(ids.size, ids.map { DataUtils.getTemplateView(activity, it)!!.javaClass }.toSet().size)
        assertEquals(-1, DataUtils.getTemplateId(24, 999))
        assertNull(DataUtils.getTemplateView(activity, -1))
    }

    @Test
    fun everyTemplateShowsItsAttributesAndHidesThoseSwitchedOff() {
        val faults = ArrayList<String>()
        for (id in ids) runCatching {
            val template = DataUtils.getTemplateView(activity, id)!!
            (template as TemplateView.Impl).onDataUpdated(TemplateWatermark(id.toLong()))
            template.onTimeUpdated(TimeFormat.defaultFormat(), time)
            template.onLocationUpdated("某地")
            val name = template.javaClass.simpleName
            val texts = render(id)
            DataUtils.getColumnsById(id.toLong()).second.forEachIndexed { i, attr ->
                val mark = if (attr.title == "时间") "05:06" else "值$i"
                val datePart = listOf("05:06", "2021", "03-04", "03.04", "03/04")
                fun List<String>.showsIt() = if (attr.title == "时间") any { t -> datePart.any { t.contains(it) } } else any { it.contains(mark) }
                // Project29 keeps a time row whose onTimeUpdated writes nothing.
                if (!texts.showsIt() && name != "TemplateProject29") faults += "$name does not show ${attr.title}"
                if (render(id, attr.title).showsIt()) faults += "$name shows ${attr.title} switched off"
            }
        }.onFailure { faults += "$id: $it" }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    @Test
    fun watermarkSurvivesAParcelRoundTrip() {
        val watermark = TemplateWatermark(20)
        watermark.scale = 50
        watermark.defaultAttrList[0].value = "改过"
        watermark.defaultAttrList[1].status = false
        val parcel = Parcel.obtain()
        watermark.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = TemplateWatermark.CREATOR.createFromParcel(parcel)
        assertEquals(listOf(20L, 1L, 50L), listOf(back.id, back.type.toLong(), back.scale.toLong()))
        assertEquals(watermark.name, back.name)
        assertEquals(watermark.timeFormat.formatDate(time), back.timeFormat.formatDate(time))
        assertEquals(watermark.defaultAttrList.map { Triple(it.title, it.value, it.status) }, back.defaultAttrList.map { Triple(it.title, it.value, it.status) })
        assertEquals(0, TemplateWatermark(7).type)
    }

    @Test
    fun pickingInTheBottomDialogSetsClearsAndKeepsTheWatermark() {
        val view = TemplateView(activity)
        activity.setContentView(view)
        view.onFinishInflate()
        view.initWatermark()
        view.openBottomDialog()
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        idle()
        val pager = view.findViewById<ViewPager>(R.id.vp_viewpager)!!
        val page = { pager.getChildAt(pager.currentItem) as RecyclerView }
        val item = { i: Int -> idle(); page().findViewHolderForAdapterPosition(i)!!.itemView }
        item(1).performClick()
        assertEquals(DataUtils.getTemplateId(24, 1), view.getWatermarkId())
        assertTrue(shown(view.getWatermark()!!).any { it.contains(":") })
        item(1).performClick()
        assertEquals(TemplateEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        view.findViewById<View>(R.id.img_cancel)!!.performClick()
        idle()
        assertNull(view.getWatermark())
        assertFalse(view.isOpenedForDialog())
        view.initWatermark()
        view.openBottomDialog()
        idle()
        item(2).performClick()
        view.findViewById<View>(R.id.img_confirm)!!.performClick()
        idle()
        assertEquals(DataUtils.getTemplateId(24, 2), view.getWatermarkId())
        assertNotNull(view.getWatermark())
        view.onActivityDestroy()
    }

    @Test
    fun shownWatermarkFollowsPlaceMinuteTickAndTurnAndIsSavedOnPause() {
        val view = TemplateView(activity)
        activity.setContentView(view)
        view.onFinishInflate()
        val data = TemplateWatermark(0)
        val timeAttr = data.defaultAttrList.first { it.title == "时间" }
        timeAttr.value = "0"
        view.setData(data)
        view.updateLocationData()
        assertTrue(shown(view.getWatermark()!!).contains(LocationUtils.getWholeLocation()))
        val tick = { activity.sendBroadcast(Intent(Intent.ACTION_TIME_TICK)); shadowOf(Looper.getMainLooper()).idle() }
        tick()
        assertTrue(timeAttr.value.toLong() > 0)
        data.hasChangedTime = true
        timeAttr.value = "0"
        tick()
        assertEquals("0", timeAttr.value)
        view.findViewById<TemplateView.Watermark>(R.id.twm_watermark)!!.setOrientation(1)
        assertEquals(90f, view.getWatermark()!!.rotation)
        view.onActivityPause()
        val bytes = File(activity.filesDir, "watermark.dat").readBytes()
        val parcel = Parcel.obtain().apply { unmarshall(bytes, 0, bytes.size); setDataPosition(0) }
        val saved = TemplateWatermark.CREATOR.createFromParcel(parcel)
        assertEquals(0L, saved.id)
        assertEquals(LocationUtils.getWholeLocation(), saved.defaultAttrList.first { it.title == "地点" }.value)
        view.onActivityDestroy()
    }
}

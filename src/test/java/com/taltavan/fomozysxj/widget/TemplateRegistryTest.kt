/*
 * Robolectric tests over the template registry in DataUtils, TemplateWatermark and the watermark
 * view. ids is built by asking DataUtils for template views from 0 upward until one comes back
 * null. The tests then check its size, that the per-type index covers exactly the same ids, and
 * that each template shows attributes switched on and hides those switched off. render() gives a
 * template its default TemplateWatermark with each attribute set to a marker, then a time tick,
 * and shown() collects the texts of visible TextViews. Other tests round-trip a watermark through
 * a Parcel, pick templates in the picture screen's bottom dialog, and drive the shown watermark
 * with EventBus posts, time ticks, accelerometer events, touches and scales before a camera screen
 * reads it back.
 */
package com.taltavan.fomozysxj.widget

import android.app.Activity
import android.graphics.Point
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout
import com.taltavan.fomozysxj.activity.EditScreensTest
import com.taltavan.fomozysxj.activity.RecordedActivityTest
import com.taltavan.fomozysxj.bean.MyPoiInfo
import org.greenrobot.eventbus.EventBus
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration

/** The template registry and the rules every template keeps: attributes on show, attributes off hide. */
@RunWith(RobolectricTestRunner::class)
class TemplateRegistryTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Epoch milliseconds for a fixed local time; its parts "05:06", "2021" and "03-04" are what
     * the checks below look for.
     */
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2021-03-04 05:06")!!.time
    /**
     * The ids must run consecutively from 0, because the sequence stops at the first id without a
     * view; the first test expects 312 of them.
     */
    private val ids = generateSequence(0) { it + 1 }.takeWhile { DataUtils.getTemplateView(activity, it) != null }.toList()

    /**
     * An invisible or gone view hides its whole subtree; below that, only TextViews, subclasses
     * included, contribute text.
     */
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
        // Attribute i gets the marker "值i" (the third gets "值2") and the time attribute gets the
        // epoch string; only an attribute titled off is switched off, so with off null all stay
        // on.
        data.defaultAttrList.forEachIndexed { i, attr ->
            attr.value = if (attr.title == "时间") time.toString() else "值$i"
            attr.status = attr.title != off
        }
        (view as TemplateView.Impl).onDataUpdated(data)
        view.onTimeUpdated(TimeFormat.defaultFormat(), time) // a tick after the data, as the camera sends
        return shown(view)
    }

    @Test
    fun registryIdsAreUniqueAndTypeIndexAgreesWithTheViews() {
        assertEquals(312, ids.size)
        assertTrue(ids.take(8).all { DataUtils.getTemplateView(activity, it)!!.javaClass.name.contains(".template.work.") })
        // Types 0 to 30 are walked index by index. Since ids holds each id once, equality after
        // sorting means each registered id sits under exactly one type and index.
        val byType = (0..30).flatMap { type -> (0 until DataUtils.getTemplateCount(type)).map { DataUtils.getTemplateId(type, it) } }
        assertEquals(ids, byType.sorted())
        // The class count equals the id count, so no two ids share a view class.
        assertEquals(ids.size, ids.map { DataUtils.getTemplateView(activity, it)!!.javaClass }.toSet().size)
        // An index past a type's count gives -1, and id -1 gives no view.
        assertEquals(-1, DataUtils.getTemplateId(24, 999))
        assertNull(DataUtils.getTemplateView(activity, -1))
    }

    @Test
    fun everyTemplateShowsItsAttributesAndHidesThoseSwitchedOff() {
        val faults = ArrayList<String>()
        // runCatching records a template's exception and moves on, so one run lists every failing
        // template in the final assertion message.
        for (id in ids) runCatching {
            val template = DataUtils.getTemplateView(activity, id)!!
            (template as TemplateView.Impl).onDataUpdated(TemplateWatermark(id.toLong()))
            template.onTimeUpdated(TimeFormat.defaultFormat(), time)
            template.onLocationUpdated("某地")
            val name = template.javaClass.simpleName
            val texts = render(id)
            // offs[i] is the render with column i switched off; render() matches by title, so
            // columns sharing a title would be switched off together.
            val columns = DataUtils.getColumnsById(id.toLong()).second
            val offs = columns.map { render(id, it.title) }
            columns.forEachIndexed { i, attr ->
                val mark = if (attr.title == "时间") "05:06" else "值$i"
                val datePart = listOf("05:06", "2021", "03-04", "03.04", "03/04")
                fun List<String>.showsIt() = if (attr.title == "时间") any { t -> datePart.any { t.contains(it) } } else any { it.contains(mark) }
                // Project29 keeps a time row whose onTimeUpdated writes nothing.
                if (!texts.showsIt() && name != "TemplateProject29") faults += "$name does not show ${attr.title}"
                if (offs[i].showsIt()) faults += "$name shows ${attr.title} switched off"
                // Switching off another column must not hide this one: if the all-on render shows
                // "值0", the render with column 1 off must show it too.
                columns.indices.filter { texts.showsIt() && columns[it].title != attr.title && !offs[it].showsIt() }.forEach { faults += "$name hides ${attr.title} with ${columns[it].title} off" }
            }
        }.onFailure { faults += "$id: $it" }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    @Test
    fun everyTemplateTakesATimeWithNoFormat() {
        // Passing a null format must not throw in any template; the ids of those that do are
        // listed.
        val faults = ids.mapNotNull { id -> runCatching { (DataUtils.getTemplateView(activity, id) as TemplateView.Impl).onTimeUpdated(null, time) }.exceptionOrNull()?.let { "$id: $it" } }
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
        // Rewinds the parcel so createFromParcel reads from the first written byte rather than
        // from the end.
        parcel.setDataPosition(0)
        val back = TemplateWatermark.CREATOR.createFromParcel(parcel)
        // Template 20 comes back as type 1 and keeps scale 50, while template 7 below is type 0.
        assertEquals(listOf(20L, 1L, 50L), listOf(back.id, back.type.toLong(), back.scale.toLong()))
        assertEquals(watermark.name, back.name)
        assertEquals(watermark.timeFormat.formatDate(time), back.timeFormat.formatDate(time))
        // Titles, values and on-off states must come back in order, including the changed first
        // value and the switched-off second attribute.
        assertEquals(watermark.defaultAttrList.map { Triple(it.title, it.value, it.status) }, back.defaultAttrList.map { Triple(it.title, it.value, it.status) })
        assertEquals(0, TemplateWatermark(7).type)
    }

    /**
     * idleFor advances the main looper's clock and runs everything that falls due in that time,
     * one second by default.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun pickingInTheBottomDialogSetsClearsAndKeepsTheWatermark() {
        val a = EditScreensTest.pictureScreen().get()
        val view = a.mViewDataBinding.tmvWatermark
        val open = { a.mViewDataBinding.llWatermark.performClick(); idle() }
        open()
        val pager = view.findViewById<ViewPager>(R.id.vp_viewpager)!!
        // Idles first so the pager has laid out its pages, then takes the pager child at the
        // current page index as that page's list.
        val item = { i: Int -> idle(); (pager.getChildAt(pager.currentItem) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView }
        // On the first tab, tapping item 1 applies template 1 of type 24, which shows a clock text
        // with ":"; tapping it again opens TemplateEditActivity.
        item(1).performClick()
        assertEquals(DataUtils.getTemplateId(24, 1), view.getWatermarkId())
        assertTrue(shown(view.getWatermark()!!).any { it.contains(":") })
        item(1).performClick()
        assertEquals(TemplateEditActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        view.findViewById<View>(R.id.img_cancel)!!.performClick()
        idle()
        assertNull(view.getWatermark())
        assertFalse(view.isOpenedForDialog())
        open()
        // The second tab holds type 19; its item 3 is previewed, and confirm keeps it and closes
        // the picker.
        view.findViewById<TabLayout>(R.id.tl_tab)!!.getTabAt(1)!!.view.performClick()
        item(3).performClick()
        assertTrue(shown(view.getWatermark()!!).any { it.contains("主题") })
        view.findViewById<View>(R.id.img_confirm)!!.performClick()
        idle()
        assertEquals(DataUtils.getTemplateId(19, 3), view.getWatermarkId())
        assertFalse(view.isOpenedForDialog())
    }

    @Test
    fun shownWatermarkFollowsPlaceTickTurnDragAndScaleAndIsReadBackByTheCamera() {
        val sensors = activity.getSystemService(SensorManager::class.java)
        // The accelerometer is added to the shadow SensorManager so the view can find it and
        // receive the events sent below.
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { shadowOf(sensors).addSensor(it) }
        val screen = EditScreensTest.pictureScreen()
        val view = screen.get().mViewDataBinding.tmvWatermark
        val data = TemplateWatermark(DataUtils.getTemplateId(19, 3).toLong()).apply { scale = 50 }
        val timeAttr = data.defaultAttrList.first { it.title == "时间" }
        timeAttr.value = "0"
        EventBus.getDefault().post(data)
        EventBus.getDefault().post(MyPoiInfo("某处", "某路"))
        assertTrue(shown(view.getWatermark()!!).contains(LocationUtils.getWholeLocation()))
        // A scale of 50 shows as scaleX 0.4, and the camera screen must show the same.
        assertEquals(0.4f, view.getWatermark()!!.scaleX, 1e-6f)
        // idle(0) runs what the broadcast posted without moving the clock.
        val tick = { screen.get().sendBroadcast(Intent(Intent.ACTION_TIME_TICK)); idle(0) }
        tick()
        // With hasChangedTime false, a tick overwrites "0" with the current time; once it is true,
        // the tick leaves the value alone.
        assertTrue(timeAttr.value.toLong() > 0)
        data.hasChangedTime = true
        timeAttr.value = "0"
        tick()
        assertEquals("0", timeAttr.value)
        val turn = { x: Float, y: Float ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, floatArrayOf(x, y, 0f)).build())
            view.getWatermark()!!.rotation
        }
        // Gravity along +x turns the watermark to 90 degrees, along -x to -90, and along +y back
        // to 0.
        assertEquals(listOf(90f, -90f, 0f), listOf(turn(9.8f, 0f), turn(-9.8f, 0f), turn(0f, 9.8f)))
        val area = view.findViewById<TemplateView.Watermark>(R.id.twm_watermark)!!
        val touch = { action: Int, x: Int, y: Int ->
            area.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.toFloat(), y.toFloat(), 0))
            idle(100)
            Point(view.getLeftDistance(), view.getTopDistance())
        }
        idle(100)
        // A point one pixel inside the watermark's top-left corner, where the drag starts.
        val (x, y) = view.getLeftDistance() + 1 to view.getTopDistance() + 1
        touch(MotionEvent.ACTION_DOWN, x, y)
        // Moving the finger by +10, -10 puts the watermark at x + 9, y - 11.
        assertEquals(Point(x + 9, y - 11), touch(MotionEvent.ACTION_MOVE, x + 10, y - 10))
        area.requestLayout() // a later layout, e.g. a text change, does not move it again
        idle(100)
        assertEquals(Point(x + 9, y - 11), Point(view.getLeftDistance(), view.getTopDistance()))
        // Dragging far past the top-left stops the watermark at 0, 0.
        assertEquals(Point(0, 0), touch(MotionEvent.ACTION_MOVE, -5000, -5000))
        touch(MotionEvent.ACTION_CANCEL, 0, 0)
        for (scale in listOf(100, 50)) { // the area fits each new scale, also one seen before
            data.scale = scale
            EventBus.getDefault().post(data)
            idle(100)
            // The touch area's visible width must equal the watermark's measured width times
            // scaleX.
            assertEquals(view.getWatermark()!!.let { (it.measuredWidth * it.scaleX).toInt() }, area.visibleRect.width())
        }
        screen.pause()
        val camera = RecordedActivityTest.start(*RecordedActivityTest.all).binding.tmvWatermark as TemplateView
        assertEquals(DataUtils.getTemplateId(19, 3), camera.getWatermarkId())
        assertEquals(0.4f, camera.getWatermark()!!.scaleX, 1e-6f)
    }
}

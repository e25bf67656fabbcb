/*
 * Renders a second attendance watermark layout in which the time and location groups each carry an
 * icon view, driven by the TemplateView.Impl callbacks. onDataUpdated maps the default attribute
 * list by name. initView then sets all four time views, or both location views, to VISIBLE after
 * filling them, or to GONE without filling them. Time text always comes from onTimeUpdated, so
 * data updates and later time updates format it the same way.
 */
package com.taltavan.fomozysxj.widget.template.work

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

/**
 * @Description 考勤 2
 */
class TemplateWorkClockIn2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    // Inflate before the views below are looked up
    init {
        // This call must precede the fields below, which Kotlin initializes in declaration order;
        // without the inflated children, findViewById yields null and !! throws.
        inflate(context, R.layout.layout_template_work_clock_in_2, this)
    }

    private val imgTime: View = findViewById(R.id.img_time)!!
    private val tvTime: TextView = findViewById(R.id.tv_time)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvWeek: TextView = findViewById(R.id.tv_week)!!

    private val imgLocation: View = findViewById(R.id.img_location)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!

    private inline fun initView(
        attrs: BaseWatermarkAttributes, initTask: (attrs: BaseWatermarkAttributes) -> Unit, vararg allViews: View
    ) {
        // The visibility chosen here is applied to every view passed in, so after each
        // onDataUpdated an icon and its text share one state.
        val status = if (attrs.status) {
            initTask.invoke(attrs)
            View.VISIBLE
        } else {
            View.GONE
        }
        allViews.forEach { it.visibility = status }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // 定制数据
        attrsMap["时间"]!!.let { attrs ->
            initView(
                attrs, {
                    // attrs.value must be a decimal Long read as epoch milliseconds; on anything
                    // else toLong throws before the 地点 entry is handled.
                    onTimeUpdated(null, attrs.value.toLong())
                }, imgTime, tvTime, tvDate, tvWeek
            )
        }

        attrsMap["地点"]!!.let { attrs ->
            initView(
                attrs, {
                    tvLocation.text = attrs.value
                }, imgLocation, tvLocation
            )
        }
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        tvDate.text = DateUtils.getDateOfYMD(date)
        tvWeek.text = DateUtils.getWeekOfDateXQ(date)
    }
}

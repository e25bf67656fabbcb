/*
 * Renders a watermark card with a content row, a clock-in row and a time block inside a
 * ConstraintLayout, updated through the TemplateView.Impl callbacks. onDataUpdated maps the
 * default attribute list by name and passes three entries to initView. initView fills and shows an
 * entry's views when its status is true, and otherwise just hides them. The time entry goes
 * through onTimeUpdated, which writes tvTime and tvDate from one millisecond value.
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
 * @Description 值班打卡
 */
class TemplateWorkBeOnDuty @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    // Inflate before the views below are looked up
    init {
        // This call must run before the property initializers below, which Kotlin executes in
        // source order; otherwise findViewById returns null and !! throws.
        inflate(context, R.layout.layout_template_work_be_on_duty, this)
    }

    private val tvTime: TextView = findViewById(R.id.tv_time)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!

    private val tvContentTitle: View = findViewById(R.id.tv_contentTitle)!!
    private val tvContent: TextView = findViewById(R.id.tv_content)!!

    private val tvClockInTitle: View = findViewById(R.id.tv_clockInTitle)!!
    private val tvClockIn: TextView = findViewById(R.id.tv_clockIn)!!

    private inline fun initView(
        attrs: BaseWatermarkAttributes, initTask: (attrs: BaseWatermarkAttributes) -> Unit, vararg allViews: View
    ) {
        // GONE, unlike INVISIBLE, takes the views out of the layout, so ConstraintLayout siblings
        // constrained to them close the gap.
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
        attrsMap["巡逻内容"]!!.let { attrs ->
            initView(
                attrs, {
                    tvContent.text = attrs.value
                }, tvContentTitle, tvContent
            )
        }

        attrsMap["打卡"]!!.let { attrs ->
            initView(
                attrs, {
                    tvClockIn.text = attrs.value
                }, tvClockInTitle, tvClockIn
            )
        }

        attrsMap["时间"]!!.let { attrs ->
            initView(
                attrs, {
                    // The stored value must parse as a Long of milliseconds since the epoch;
                    // non-numeric text makes toLong throw NumberFormatException.
                    onTimeUpdated(null, attrs.value.toLong())
                }, tvTime, tvDate
            )
        }
    }

    override fun onLocationUpdated(location: String) { }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        tvDate.text = DateUtils.getDateOfYMD(date)
    }
}

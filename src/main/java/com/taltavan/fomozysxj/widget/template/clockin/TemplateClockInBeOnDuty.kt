/*
 * Shows an on-duty clock-in watermark with rows keyed 巡逻内容, 打卡 and 时间. The row views are found
 * once in init. onDataUpdated maps the default attribute list by name and passes each entry to the
 * private initView, which writes the value only when the entry's status is on and sets that row's
 * views to VISIBLE or GONE as a group. Time and date strings come from the watermark's TimeFormat,
 * and location updates are accepted but have no effect.
 */
package com.taltavan.fomozysxj.widget.template.clockin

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
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateClockInBeOnDuty @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val tvTime: TextView
    private val tvDate: TextView

    private val tvContentTitle: View
    private val tvContent: TextView

    private val tvClockInTitle: View
    private val tvClockIn: TextView

    init {
        // Inflation has to come first so that the findViewById lookups below can succeed.
        inflate(context, R.layout.layout_template_clock_in_be_on_duty, this)

        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvContentTitle = findViewById(R.id.tv_contentTitle)!!
        tvContent = findViewById(R.id.tv_content)!!
        tvClockInTitle = findViewById(R.id.tv_clockInTitle)!!
        tvClockIn = findViewById(R.id.tv_clockIn)!!
    }

    /**
     * Fills a row only when status is true, then gives every view in the vararg the same
     * visibility. A false status leaves the previous text in place but hides the whole row with
     * GONE.
     */
    private inline fun initView(
        baseWatermarkAttributes: BaseWatermarkAttributes,
        initView: (BaseWatermarkAttributes) -> Unit,
        vararg views: View
    ) {
        val status = baseWatermarkAttributes.status
        if (status) initView(baseWatermarkAttributes)
        val visibility = if (status) View.VISIBLE else View.GONE
        for (v in views) {
            v.visibility = visibility
        }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // Every key below is required, because a missing 巡逻内容, 打卡 or 时间 entry throws
        // NullPointerException at its !!.
        val attributesMap = DataUtils.attrsToMap(data.defaultAttrList)

        //巡逻内容
        initView(
            attributesMap["巡逻内容"]!!,
            { tvContent.text = it.value },
            tvContentTitle, tvContent
        )

        //打卡
        initView(
            attributesMap["打卡"]!!,
            { tvClockIn.text = it.value },
            tvClockInTitle, tvClockIn
        )

        //时间
        initView(
            attributesMap["时间"]!!,
            { onTimeUpdated(data.timeFormat, it.value.toLong()) },
            tvTime, tvDate
        )
    }

    /**
     * This layout has no location view, so location updates are ignored.
     */
    override fun onLocationUpdated(location: String) {
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // With a null format both views get null text and appear blank.
        tvTime.text = format?.formatTime(time)
        tvDate.text = format?.formatDate(time)
    }
}

/*
 * Shows a watermark's time, date and location in text views from its own layout. onDataUpdated
 * fills all three from a watermark and sets their visibility from status flags. onLocationUpdated
 * and onTimeUpdated later rewrite only the text, so a view hidden by onDataUpdated stays hidden.
 */
package com.taltavan.fomozysxj.widget.template.general

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Calendar
import java.util.Date

@SuppressLint("SetTextI18n")
class TemplateGeneralHappyEmotion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {
    private val tvLocation: TextView
    private val tvTime: TextView
    private val tvDate: TextView

    /**
     * The layout must contain tv_locate, tv_time and tv_date, or the !! throws during
     * construction.
     */
    init {
        inflate(context, R.layout.listitem_template_general_happy_emotion, this)
        tvLocation = findViewById(R.id.tv_locate)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
    }
    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // The 时间 entry must exist and its value must parse as a Long of epoch milliseconds, or
        // this throws.
        onTimeUpdated(null,map["时间"]!!.value.toLong())
        // One 时间 status shows or hides time and date together.
        listOf(tvTime, tvDate).forEach { it.visibility = if (map["时间"]!!.status) VISIBLE else GONE }
        tvLocation.text = map["地点"]?.value
        // Only an explicit false status hides the location; a missing 地点 entry leaves the view
        // visible with null text.
        tvLocation.visibility = if (map["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        tvTime.text = DateUtils.getDateOfHM(date)
        val instance = Calendar.getInstance()
        instance.time = date
        // Calendar.MONTH counts from 0, so a 5 March date gives 2 and prints as 3月5日, followed by
        // the weekday text.
        tvDate.text = "${instance.get(Calendar.MONTH)+1}月" +
                "${instance.get(Calendar.DAY_OF_MONTH)}日 " +
                "${DateUtils.getWeekOfDateXQ(date)}"
    }
}

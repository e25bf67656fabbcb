/*
 * Shows a clock-in watermark made of four rows, keyed 单位名称, 工作人员, 时间 and 地点. Each row pairs a
 * title or icon view with one or more value views, all found once in init. onDataUpdated maps the
 * default attributes by name and sends each entry through the private initView, which fills the
 * row only when its status is on and shows or hides all of that row's views together. The time row
 * is formatted with the watermark's TimeFormat, and onLocationUpdated can replace the location
 * text later.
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

class TemplateClockInAntiEpidemic @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val tvOrganTitle: View
    private val tvOrgan: TextView

    private val tvPeopleTitle: View
    private val tvPeople: TextView

    private val imgTime: View
    private val tvDate:TextView
    private val tvWeek:TextView

    private val imgLocation:View
    private val tvLocation:TextView

    init {
        // The layout has to be inflated before the findViewById calls below, otherwise they find
        // nothing and the !! throws.
        inflate(context, R.layout.layout_template_clock_in_anti_epidemic, this)

        tvOrganTitle = findViewById(R.id.tv_organTitle)!!
        tvOrgan = findViewById(R.id.tv_organ)!!
        tvPeopleTitle = findViewById(R.id.tv_peopleTitle)!!
        tvPeople = findViewById(R.id.tv_people)!!
        imgTime = findViewById(R.id.img_time)!!
        tvDate = findViewById(R.id.tv_date)!!
        tvWeek = findViewById(R.id.tv_week)!!
        imgLocation = findViewById(R.id.img_location)!!
        tvLocation = findViewById(R.id.tv_location)!!
    }

    /**
     * The setter runs only when status is true. When status is false the old text stays, but every
     * passed view becomes GONE and takes no space. For example, a 时间 entry with status false skips
     * onTimeUpdated and hides imgTime, tvDate and tvWeek.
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
        // The rows are handled in order, and each lookup uses !!. A missing name therefore throws
        // before any later row is updated, while earlier rows keep their new state.
        val attributesMap = DataUtils.attrsToMap(data.defaultAttrList)
        //单位名称
        initView(
            attributesMap["单位名称"]!!,
            { tvOrgan.text = it.value },
            tvOrganTitle, tvOrgan
        )
        //工作人员
        initView(
            attributesMap["工作人员"]!!,
            { tvPeople.text = it.value },
            tvPeopleTitle, tvPeople
        )
        //时间
        initView(
            attributesMap["时间"]!!,
            { onTimeUpdated(data.timeFormat, it.value.toLong()); },
            imgTime, tvDate, tvWeek
        )
        //地点
        initView(
            attributesMap["地点"]!!,
            { tvLocation.text = it.value },
            imgLocation, tvLocation
        )
    }

    override fun onLocationUpdated(location: String) {
        // Visibility is not touched, so a hidden 地点 row stays hidden after this update.
        tvLocation.text = location
    }

    /**
     * A null format makes both safe calls return null, which leaves the date and week views empty.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        tvDate.text = format?.formatDate(time)
        tvWeek.text = format?.formatWeek(time)
    }
}

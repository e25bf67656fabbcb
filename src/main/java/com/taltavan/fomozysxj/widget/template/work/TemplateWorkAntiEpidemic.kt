/*
 * Renders a watermark card with organisation, staff, time and location rows inside a
 * ConstraintLayout, and refreshes it through the TemplateView.Impl callbacks. onDataUpdated turns
 * the watermark's default attribute list into a map keyed by attribute name. It then hands each of
 * four entries to initView, which either fills and shows that row's views or only hides them. The
 * time row is written through onTimeUpdated, and onLocationUpdated can later replace just the
 * location text.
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
 * @Description 防疫打卡
 */
class TemplateWorkAntiEpidemic @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    // Inflate before the views below are looked up
    init {
        // Kotlin runs init blocks and property initializers in source order. If this call moved
        // below the fields, each findViewById would return null and its !! would throw during
        // construction.
        inflate(context, R.layout.layout_template_work_anti_epidemic, this)
    }

    private val tvOrganTitle: View = findViewById(R.id.tv_organTitle)!!
    private val tvOrgan: TextView = findViewById(R.id.tv_organ)!!

    private val tvPeopleTitle: View = findViewById(R.id.tv_peopleTitle)!!
    private val tvPeople: TextView = findViewById(R.id.tv_people)!!

    private val imgTime: View = findViewById(R.id.img_time)!!
    private val tvDate: TextView = findViewById(R.id.tv_date)!!
    private val tvWeek: TextView = findViewById(R.id.tv_week)!!

    private val imgLocation: View = findViewById(R.id.img_location)!!
    private val tvLocation: TextView = findViewById(R.id.tv_location)!!

    private inline fun initView(
        attrs: BaseWatermarkAttributes, initTask: (attrs: BaseWatermarkAttributes) -> Unit, vararg allViews: View
    ) {
        // When status is false, initTask never runs, so a hidden row keeps its earlier text. For
        // example, a false status on the 地点 entry sets imgLocation and tvLocation to GONE and
        // leaves tvLocation's text as it was.
        val status = if (attrs.status) {
            initTask.invoke(attrs)
            View.VISIBLE
        } else {
            View.GONE
        }
        allViews.forEach { it.visibility = status }
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // All four names looked up below must be keys in this map, because a missing one makes its
        // !! throw.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // 定制数据
        attrsMap["单位名称"]!!.let { attrs ->
            initView(
                attrs, {
                    tvOrgan.text = attrs.value
                }, tvOrganTitle, tvOrgan
            )
        }

        attrsMap["工作人员"]!!.let { attrs ->
            initView(
                attrs, {
                    tvPeople.text = attrs.value
                }, tvPeopleTitle, tvPeople
            )
        }

        attrsMap["时间"]!!.let { attrs ->
            initView(
                attrs, {
                    onTimeUpdated(null, attrs.value.toLong())
                }, imgTime, tvDate, tvWeek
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
        tvDate.text = DateUtils.getDateOfYMD(date)
        tvWeek.text = DateUtils.getWeekOfDateXQ(date)
    }
}

/*
 * Shows a watermark panel on a blue background with a date-time line and four titled text rows,
 * all driven by a watermark's default attributes. onDataUpdated maps the attribute list by label.
 * It formats the time through onTimeUpdated using the watermark's own TimeFormat. For each of the
 * four text keys, it either writes the value and shows the row with its title view, or collapses
 * both with GONE. Location updates change nothing.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC3r1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC3R1 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  TemplateView.Impl {

  private val binding =
    LayoutTemplateProjectC3r1Binding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Runs after the binding initializer above, because property initializers and init blocks
   * execute in declaration order.
   */
  init {
    setBackgroundResource(R.drawable.shape_template_project_blue_bg)
  }

  override fun onDataUpdated(data: TemplateWatermark) {
    val attrs = DataUtils.attrsToMap(data.defaultAttrList)

    // The date line keeps its space when hidden
    val time = attrs["时间"]!!
    val timeVisibility = if (time.status) {
      // The time value must parse as a Long of epoch milliseconds, or NumberFormatException is
      // thrown. All five keys must exist in the map, or a !! throws NullPointerException.
      onTimeUpdated(data.timeFormat, time.value.toLong())
      View.VISIBLE
    } else {
      View.INVISIBLE
    }
    binding.tvDatetime.visibility = timeVisibility

    val team = attrs["施工班组"]!!
    val teamVisibility = if (team.status) {
      binding.tvTeam.text = team.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tvTeam.visibility = teamVisibility
    binding.vTeamTitle.visibility = teamVisibility

    val peopleCount = attrs["施工人数"]!!
    val peopleCountVisibility = if (peopleCount.status) {
      binding.tvPeopleCount.text = peopleCount.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tvPeopleCount.visibility = peopleCountVisibility
    binding.vPeopleCountTitle.visibility = peopleCountVisibility

    val peopleName = attrs["主持人"]!!
    val peopleNameVisibility = if (peopleName.status) {
      binding.tvPeopleName.text = peopleName.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tvPeopleName.visibility = peopleNameVisibility
    binding.vPeopleNameTitle.visibility = peopleNameVisibility

    val organ = attrs["劳务单位"]!!
    val organVisibility = if (organ.status) {
      binding.tvOrgan.text = organ.value
      View.VISIBLE
    } else {
      View.GONE
    }
    binding.tvOrgan.visibility = organVisibility
    binding.vOrganTitle.visibility = organVisibility
  }

  override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    // The date and the time are both formatted from the same instant by the given TimeFormat and
    // joined with a single space.
    binding.tvDatetime.text = "${format?.formatDate(time)} ${format?.formatTime(time)}"
  }

  override fun onLocationUpdated(location: String) {
  }
}

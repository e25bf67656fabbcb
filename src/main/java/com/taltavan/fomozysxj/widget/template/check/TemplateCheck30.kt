/*
 * Hosts a watermark template whose content comes only from its inflated layout. The data, time and
 * location callbacks are all empty, so this class changes no view after construction.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck30Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck30@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent set to true, so the layout is added as this view's child during
     * construction.
     */
    val binding = LayoutTemplateCheck30Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {}

    override fun onLocationUpdated(location: String) {}

}

/*
 * Shows a check watermark layout that no data, time or location update alters. Construction
 * inflates the bound layout into this view, and all three callbacks are empty, so the display is
 * whatever the layout itself defines.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck29Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck29 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * attachToParent true adds the layout's views as children here during construction.
     */
    val binding = LayoutTemplateCheck29Binding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * The watermark's attributes are ignored, so editing them leaves this template unchanged.
     */
    override fun onDataUpdated(data: TemplateWatermark) {

    }


    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

    override fun onLocationUpdated(location: String) {
    }
}

/*
 * Shows a transport watermark layout whose content comes only from the inflated XML. The binding
 * adds that layout to this ConstraintLayout when the view is built. None of the three
 * TemplateView.Impl callbacks change any view, so data, time and location updates leave the
 * display as first inflated.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport8Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport8 : ConstraintLayout, TemplateView.Impl {
    /**
     * Inflating with attachToParent true puts the layout's views inside this ConstraintLayout;
     * context is available because the superclass constructor has already run.
     */
    private val binding =
        LayoutTemplateTransport8Binding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTimeUpdated(format: TimeFormat?, timeInMillis: Long) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {

    }

    override fun onLocationUpdated(location: String) {

    }
}

/*
 * Provides a ConstraintLayout-based watermark template that inflates its own layout and receives
 * time, data and location through TemplateView.Impl.
 */
package com.taltavan.fomozysxj.widget.template.carService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCarService3Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCarService3 : ConstraintLayout, TemplateView.Impl {


    /**
     * Set in the three-argument constructor, which every constructor reaches, so it is ready once
     * construction ends.
     */
    lateinit var binding: LayoutTemplateCarService3Binding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflating with this as parent and attachToParent true adds the layout as this view's
     * children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutTemplateCarService3Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {


    }

    override fun onLocationUpdated(location: String) {

    }
}

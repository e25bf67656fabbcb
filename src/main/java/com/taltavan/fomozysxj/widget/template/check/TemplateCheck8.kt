/*
 * Hosts the LayoutTemplateCheck8 layout as a watermark template whose content is fixed by that
 * layout. The binding is inflated and attached at construction. The data, location and time
 * callbacks ignore their arguments, so no TemplateWatermark value reaches the views.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck8Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding =
        LayoutTemplateCheck8Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Leaves every view as inflated; defaultAttrList is not read.
     */
    override fun onDataUpdated(data: TemplateWatermark) {
    }

    /**
     * 定位地址
     */
    override fun onLocationUpdated(location: String) {}

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

}

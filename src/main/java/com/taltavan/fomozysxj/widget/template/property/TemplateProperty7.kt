/*
 * Shows three text rows, each shown or hidden by the status of one keyed attribute, next to a
 * brand icon the user can replace. The icon lives in a single file under
 * TemplateHelper.templateIconDir. It is loaded at construction, and a tap opens the gallery,
 * copies the chosen image over that file and loads it again. The time and location callbacks
 * change no view.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import com.taltavan.fomozysxj.widget.template.TemplateHelper
import java.io.File
import java.util.Date

class TemplateProperty7(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * This path is the same for every instance, and both loading and copying use it, so a picked
     * image replaces the one file that every instance reads.
     */
    private val defBrandPath = TemplateHelper.templateIconDir + "property7"
    val binding = LayoutTemplatePropertyManagement7Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is set because property initialisers and init blocks execute in
     * declaration order; moving it above binding would touch an uninitialised property.
     */
    init {
        updateBrandIcon()
        binding.ivBrand.setOnClickListener {
            TemplateHelper(context).apply {
                openGallery {
                    // The reload happens inside copyFile's callback, and the file's new
                    // modification time then gives Glide a new cache key.
                    copyFile(it, File(defBrandPath)) {
                        updateBrandIcon()
                    }
                }
            }
        }
    }

    /**
     * If the file does not exist, lastModified returns 0 and the load fails, so the error drawable
     * is shown.
     */
    private fun updateBrandIcon() {
        // The file's modification time is the cache key, so a replaced icon is reloaded
        Glide.with(this)
            .load(defBrandPath)
            .signature(ObjectKey(File(defBrandPath).lastModified()))
            .error(R.drawable.ic_brand_green)
            .into(binding.ivBrand)
    }


    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            val attr = map["实到人数"]!!
            val visibility = if (attr.status) {
                binding.tip1.text = attr.value
                View.VISIBLE
            } else View.GONE
            // One visibility value for both the value and title views keeps the pair in step; a
            // hidden row keeps its previous text.
            arrayOf<View>(binding.tip1,binding.tip1Title).forEach {
                it.visibility = visibility
            }
        }
        TemplateUtils.apply {
            val attr = map["会议主持"]!!
            val visibility = if (attr.status) {
                binding.tip2.text = attr.value
                View.VISIBLE
            } else View.GONE
            arrayOf<View>(binding.tip2,binding.tip2Title).forEach {
                it.visibility = visibility
            }
        }
        TemplateUtils.apply {
            val attr = map["拍摄时间、单位名称、地点"]!!
            arrayOf<View>(binding.tip3).forEach {
                it.visibility = if (attr.status) {
                    binding.tip3.text = attr.value
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
    }

    override fun onLocationUpdated(location: String) {

    }
}

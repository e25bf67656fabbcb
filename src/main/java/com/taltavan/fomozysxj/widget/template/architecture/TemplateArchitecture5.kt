/*
 * Shows a watermark template with a user-replaceable brand image and three text fields. The image
 * lives at a fixed file path. Tapping it opens a gallery picker, copies the chosen file over that
 * path, and then reloads the view. onDataUpdated fills the texts from the attribute map via
 * TemplateUtils.handleVisibility. The time and location callbacks change nothing.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import com.taltavan.fomozysxj.widget.template.TemplateHelper
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

class TemplateArchitecture5 constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

	/**
	 * The name is appended directly, so any path separator must come from templateIconDir.
	 */
	internal val defBrandPath = TemplateHelper.templateIconDir + "architecture5"

	val binding = LayoutTemplateArchitecture5Binding
		.inflate(LayoutInflater.from(context), this, true)

	/**
	 * Property initializers run in declaration order, so binding is already inflated when this
	 * block uses binding.ivBrand.
	 */
	init {
		updateBrandIcon()
		binding.ivBrand.setOnClickListener {
			TemplateHelper(context).run {
				// The copy overwrites the file in place. Reloading only after the copy callback
				// makes Glide read the new modification time as a fresh cache key.
				openGallery { uri ->
					copyFile(uri, File(defBrandPath)) {
						updateBrandIcon()
					}
				}
			}
		}
	}

	// The file's modification time is the cache key, so a replaced image gets reloaded.
	internal fun updateBrandIcon() {
		Glide.with(this)
			.load(defBrandPath)
			.signature(ObjectKey(File(defBrandPath).lastModified()))
			.placeholder(R.drawable.ic_brand_red)
			.into(binding.ivBrand)
	}

	override fun onDataUpdated(data: TemplateWatermark) {
		// Each !! lookup throws NullPointerException if its key is missing, leaving later fields
		// unset.
		val map = DataUtils.attrsToMap(data.defaultAttrList)
		TemplateUtils.handleVisibility(
			arrayOf(binding.tip1, binding.tip1Title),
			map["工程名称"]!!
		) {
			binding.tip1.text = this.value
		}
		TemplateUtils.handleVisibility(
			arrayOf(binding.tip2, binding.tip2Title),
			map["施工单位"]!!
		) {
			binding.tip2.text = this.value
		}
		TemplateUtils.handleVisibility(
			arrayOf(binding.tip3),
			map["拍摄时间、地点、天气"]!!
		) {
			binding.tip3.text = this.value
		}
	}

	@SuppressLint("SetTextI18n")
	override fun onTimeUpdated(format: TimeFormat?, time: Long) {

	}

	override fun onLocationUpdated(location: String) {

	}

}

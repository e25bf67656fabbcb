/*
 * Shows a dialog anchored to the bottom of the screen that lists address-prefix choices built from
 * the current location, then reports the user's pick. show() builds the binding, adapter and
 * dialog only once through init(), and reuses them afterward. On every call it pushes the current
 * prefix and the callback into the adapter and rebinds the rows. Tapping a row dismisses the
 * dialog, invokes the callback with an EB_AddressLevel and saves the row's level through
 * SharePreferenceUtils. The option list is fixed when the adapter is created, which happens during
 * the first show().
 */
package com.taltavan.fomozysxj.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.bean.EB_AddressLevel
import com.taltavan.fomozysxj.databinding.DialogCityPrefixBinding
import com.taltavan.fomozysxj.databinding.ListitemCityPrefixBinding
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.utils.SharePreferenceUtils

class CityPrefixDialog(private val context: Context) {
    lateinit var binding: DialogCityPrefixBinding
        private set
    var dialog: Dialog? = null
        private set
    private lateinit var cityPrefixAdapter: CityPrefixAdapter

    private fun init() {
        // This guard makes init run its setup only once, so later show() calls reuse the same
        // dialog. It also means cityPrefixAdapter is always initialized before show() uses it.
        if (dialog != null) {
            return
        }
        binding = DialogCityPrefixBinding.inflate(LayoutInflater.from(context))
        initView()
        initListener()
        dialog = Dialog(context)
        dialog!!.setContentView(binding.root)
        dialog!!.setCancelable(true)
        // The back key can cancel the dialog, but a touch outside it does not.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    private fun initListener() {
        binding.imgClose.setOnClickListener { dialog!!.dismiss() }
    }

    private fun initView() {
        cityPrefixAdapter = CityPrefixAdapter(this)
        binding.rvPrefixList.adapter = cityPrefixAdapter
    }

    fun show(onClickItem: (EB_AddressLevel) -> Unit) {
        init()
        // This is refreshed on each show, so the check mark follows the latest
        // LocationUtils.currentPrefix even though the dialog is reused.
        cityPrefixAdapter.currentPrefix = LocationUtils.currentPrefix
        cityPrefixAdapter.onClickItem = onClickItem
        cityPrefixAdapter.notifyDataSetChanged()
        dialog!!.show()
        // These attributes are applied after show(). They clear the default window background and
        // stretch the window to full width with wrapped height at the bottom.
        dialog!!.window?.apply {
            setBackgroundDrawable(null)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
    }

    class CityPrefixAdapter(private val dialog: CityPrefixDialog) :
        RecyclerView.Adapter<CityPrefixViewHolder>() {
        /**
         * The list is built once, when the adapter is constructed. If
         * LocationUtils.currentLocation is null, the list stays empty and no rows appear.
         * Otherwise row 0 is always the no-prefix option, followed by the single parts, then the
         * combinations. For example, a province and city with a null district give four rows: no
         * prefix, province, city, and "province city".
         */
        private val options = ArrayList<Option>(8).apply {
            LocationUtils.currentLocation?.also {
                val province: String? = it.province
                val city: String? = it.city
                val district: String? = it.district
                add(Option("无前缀", ConstantsPool.ADDRESS_LEVEL_NONE))
                if (province !== null) {
                    add(Option(province, ConstantsPool.ADDRESS_LEVEL_P))
                }
                if (city !== null) {
                    add(Option(city, ConstantsPool.ADDRESS_LEVEL_C))
                }
                if (district !== null) {
                    add(Option(district, ConstantsPool.ADDRESS_LEVEL_D))
                }
                if (city !== null && district !== null) {
                    add(Option("$city $district", ConstantsPool.ADDRESS_LEVEL_C_D))
                }
                if (province !== null && city !== null) {
                    add(Option("$province $city", ConstantsPool.ADDRESS_LEVEL_P_C))
                }
                if (province !== null && district !== null) {
                    add(Option("$province $district", ConstantsPool.ADDRESS_LEVEL_P_D))
                }
                if (province !== null && city !== null && district !== null) {
                    add(Option("$province $city $district", ConstantsPool.ADDRESS_LEVEL_P_C_D))
                }
            }

        }

        /**
         * A null value means no prefix is chosen, and only row 0 is checked in that case.
         */
        var currentPrefix: String? = null
        var onClickItem: ((EB_AddressLevel) -> Unit)? = null

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: CityPrefixViewHolder, position: Int) {
            val binding = holder.binding
            val option = options[position]
            binding.tvPrefix.text = option.prefix
            // Row 0 is checked by comparing currentPrefix with null, not by its label. Any other
            // row is checked when its text equals currentPrefix.
            binding.imgConfirm.visibility = if (position == 0) {
                if (currentPrefix == null) View.VISIBLE else View.GONE
            } else {
                if (option.prefix == currentPrefix) View.VISIBLE else View.GONE
            }

            binding.root.setOnClickListener {
                // The dialog is dismissed before anything else. The callback and the preference
                // save happen only when onClickItem is set.
                dialog.dialog!!.dismiss()
                onClickItem?.also { callback ->
                    holder.adapterPosition.also {
                        // adapterPosition can be -1 once the holder is no longer bound, so the
                        // range check stops an out-of-bounds read.
                        if (it >= 0 && it < options.size) {
                            val selectedOption = options[it]
                            callback.invoke(
                                EB_AddressLevel(
                                    when (it) {
                                        // Row 0 maps to a null prefix, which is the same
                                        // convention currentPrefix uses for "no prefix".
                                        0 -> null
                                        else -> selectedOption.prefix
                                    }
                                )
                            )
                            // 同时要加入sp的
                            SharePreferenceUtils.saveLocationPrefixLevel(dialog.context, selectedOption.level)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CityPrefixViewHolder {
            return CityPrefixViewHolder(dialog.context)
        }

        /**
         * prefix is the displayed text, and for rows other than 0 it is also the value passed
         * back. level is a ConstantsPool ADDRESS_LEVEL constant, and it is the value saved to
         * preferences.
         */
        class Option(val prefix: String, val level: Int)
    }


    class CityPrefixViewHolder(val binding: ListitemCityPrefixBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The item layout is inflated with the dialog's context and with no parent view.
         */
        constructor(context: Context) : this(
            ListitemCityPrefixBinding.inflate(LayoutInflater.from(context))
        )
    }
}

/*
 * Shows a full-width dialog at the bottom of the screen with two tabs: a horizontal list of filter
 * styles and a seek bar for the beauty level. Callers set the starting filter index, beauty level,
 * beauty-tab visibility and the two callbacks through the setters. onViewCreated runs initView and
 * then initListener, and initView reads the stored values once. After that, each list selection
 * and each seek bar change goes straight out through the callbacks. The dialog keeps no result of
 * its own, and confirming only dismisses it.
 */
package com.taltavan.fomozysxj.dialog

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.adapter.FilterTypeAdapter
import com.taltavan.fomozysxj.utils.DataUtils

class FilterDialog : DialogFragment() {

    companion object {
        /**
         * These are tab indexes for changeTabIndex; any other value changes neither tab.
         */
        const val TAB_FILTER = 0
        const val TAB_BEAUTY = 1
    }

    private lateinit var tvFilter: TextView
    private lateinit var tvBeauty: TextView
    private lateinit var confirmView: View
    private lateinit var rvFilter: RecyclerView

    private lateinit var clBeautyView: View
    private lateinit var tvBeautyLevel: TextView
    private lateinit var seekBarView: SeekBar

    private var filterAdapter: FilterTypeAdapter? = null
    private lateinit var rootView: View

    /** 当前使用滤镜风格 */
    private var filterType = 0

    /** 是否展示美颜操作 */
    private var showBeauty = false

    /** 美颜程度 */
    private var beautyLevel = 0

    /** 滤镜点击后-回调 */
    private var typeCallback: ((Int) -> Unit)? = null
    /** 美颜进度改变- 回调 */
    private var beautyLevelChangeCallback: ((Int) -> Unit)? = null

    /**
     * The setters only store values. filterType, showBeauty and beautyLevel are read in initView,
     * so set them before the view is created. The callbacks are read when each event fires, so
     * they can be replaced later.
     */
    fun setFilterType(type: Int) { filterType = type }
    fun setShowBeauty(show: Boolean) { showBeauty = show }
    fun setBeautyLevel(level: Int) { beautyLevel = level }
    fun setTypeCallback(callback: (Int) -> Unit) { typeCallback = callback }
    fun setBeautyLevelChangeCallback(callback: (Int) -> Unit) { beautyLevelChangeCallback = callback }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // rootView is kept because initView looks up every child through it, and onViewCreated
        // runs after this assignment.
        rootView = inflater.inflate(R.layout.dialog_filter, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // 设置宽度为屏幕的宽度
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    /**
     * The selected tab label becomes 16sp bold and the other 14sp normal. The hidden panel is made
     * INVISIBLE rather than GONE, so it keeps its layout space.
     */
    private fun changeTabIndex(index: Int) {
        if (index == TAB_FILTER) {
            tvFilter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvFilter.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvBeauty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvBeauty.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            rvFilter.visibility = View.VISIBLE
            clBeautyView.visibility = View.INVISIBLE
        } else if (index == TAB_BEAUTY) {
            tvBeauty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tvBeauty.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvFilter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tvFilter.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            rvFilter.visibility = View.INVISIBLE
            clBeautyView.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        tvFilter.setOnClickListener { changeTabIndex(TAB_FILTER) }
        tvBeauty.setOnClickListener { changeTabIndex(TAB_BEAUTY) }
        // Confirm only dismisses, because the choices were already delivered through the
        // callbacks.
        confirmView.setOnClickListener { this.dismiss() }
    }


    private fun initView() {
        // With !!, a NullPointerException is thrown if any id is missing from dialog_filter.
        tvFilter = rootView.findViewById(R.id.tv_filter)!!
        tvBeauty = rootView.findViewById(R.id.tv_beauty)!!
        confirmView = rootView.findViewById(R.id.img_confirm)!!
        rvFilter = rootView.findViewById(R.id.rv_filter)!!
        clBeautyView = rootView.findViewById(R.id.cl_beauty)!!
        tvBeautyLevel = rootView.findViewById(R.id.tv_beauty_level)!!
        seekBarView = rootView.findViewById(R.id.seekBar_beauty)!!

        // When showBeauty is false the beauty label is GONE, so the user has no way to switch to
        // the beauty panel.
        tvBeauty.visibility = if (showBeauty) View.VISIBLE else View.GONE
        tvBeautyLevel.text = "$beautyLevel"
        // Progress is set before the listener is attached below, so this starting value does not
        // fire beautyLevelChangeCallback.
        seekBarView.progress = beautyLevel

        val filterList = DataUtils.getAllFilterType()
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        filterAdapter = FilterTypeAdapter(requireContext(), filterList)
        filterAdapter?.setSelectedCallback { scene ->
            typeCallback?.invoke(scene)
        }
        // filterType is used as the adapter's selected position and is set before the adapter is
        // attached.
        filterAdapter?.setCurrentPosition(filterType)
        rvFilter.layoutManager = layoutManager
        rvFilter.adapter = filterAdapter
        rvFilter.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets the dp_8 left offset, the first one included, so there is a gap
                // at the start of the list.
                outRect.left = resources.getDimension(R.dimen.dp_8).toInt()
            }
        })

        seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This fires for both user drags and programmatic changes, because fromUser is
            // ignored. For example, dragging to 30 shows "30" and passes 30 to the callback.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    tvBeautyLevel.text = "${it.progress}"
                    beautyLevelChangeCallback?.invoke(it.progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
    }

}

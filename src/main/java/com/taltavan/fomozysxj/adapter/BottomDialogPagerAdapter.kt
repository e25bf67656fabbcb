/*
 * Backs a ViewPager with one page per template type in ConstantsPool. Each page is a three-column
 * RecyclerView whose rows come from DataUtils. The selection is a single (type, index) pair held
 * in the outer adapter and shared by every page. pages keeps the inner adapter of each live page,
 * so a change can redraw all of them. A tap first asks the listener whether it is allowed, then
 * selects the template and reports it.
 */
package com.taltavan.fomozysxj.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.utils.DataUtils

/** One page per template tab, each a grid of the tab's templates; one template is selected at a time. */
class BottomDialogPagerAdapter(private val context: Context) : PagerAdapter() {
    interface OnClickTemplate {
        fun onClick(type: Int, id: Int, isChecked: Boolean)
        fun allowClick(type: Int, id: Int): Boolean
    }

    private var onClickTemplate: OnClickTemplate? = null
    /**
     * The value -1 in both fields means nothing is selected. No row has index -1, so no row is
     * drawn checked.
     */
    private var selectedType = -1
    private var selectedIndex = -1
    private val pages = mutableListOf<Items>()

    fun setOnClickTemplate(listener: OnClickTemplate) {
        onClickTemplate = listener
    }

    fun clearSelected() = select(-1, -1)

    /**
     * Redraws every instantiated page, not only the tapped one, so the old selection on another
     * tab loses its highlight.
     */
    private fun select(type: Int, index: Int) {
        selectedType = type
        selectedIndex = index
        pages.forEach { it.notifyDataSetChanged() }
    }

    override fun getCount() = ConstantsPool.TEMPLATE_TYPE_LIST.size

    override fun getPageTitle(position: Int) = ConstantsPool.TEMPLATE_TYPE_NAME_LIST[position]

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Added here and removed in destroyItem, so pages follows the pages the pager currently
        // holds.
        val items = Items(ConstantsPool.TEMPLATE_TYPE_LIST[position]).also { pages += it }
        val page = RecyclerView(context)
        page.layoutManager = GridLayoutManager(context, 3)
        page.adapter = items
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The page object is the RecyclerView returned by instantiateItem, so its adapter is the
        // Items added there.
        pages -= (obj as RecyclerView).adapter as Items
        container.removeView(obj)
    }

    private inner class Items(private val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = DataUtils.getTemplateCount(type)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(context)
            text.gravity = Gravity.CENTER
            text.setPadding(8, 32, 8, 32)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            // A row is checked only when both type and index match. For example, index 2 on
            // another tab stays grey.
            val checked = type == selectedType && position == selectedIndex
            val vip = if (DataUtils.isVipTemplate(type, position)) " " + context.getString(R.string.template_vip) else ""
            text.text = DataUtils.getColumnsById(DataUtils.getTemplateId(type, position).toLong()).first + vip
            text.setTextColor(if (checked) Color.WHITE else Color.DKGRAY)
            text.setBackgroundColor(if (checked) Color.parseColor("#6081EA") else Color.parseColor("#EEEEEE"))
            text.setOnClickListener {
                val listener = onClickTemplate
                // With no listener set, every tap is allowed. If allowClick returns false, the
                // selection stays as it was and no click is sent.
                if (listener == null || listener.allowClick(type, position)) {
                    select(type, position)
                    // checked was read at bind time, so it is true when the tapped template was
                    // already the selected one before this tap.
                    listener?.onClick(type, position, checked)
                }
            }
        }
    }
}

/*
 * Gives template views one visibility rule behind many entry points. vis sets each view VISIBLE
 * when the flag is on, or to the off visibility when it is not, and returns the flag, so a block
 * runs only after its views were shown. on applies this to an attribute's status; tip does the
 * same for a text view plus companion views and writes the attribute's value into the text. Most
 * public functions are one-line aliases of on or tip that differ only in argument order, receiver,
 * or whether the block gets the attribute, its value or nothing.
 */
package com.taltavan.fomozysxj.utils

import android.view.View
import android.widget.TextView
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes as Attr

/**
 * Shared steps of the templates: an attribute whose status is on shows its views and fills them
 * (through the block), one that is off hides them (GONE unless the name says otherwise).
 */
object TemplateUtils {
    /**
     * Null entries are skipped. With on false and the default, every view becomes GONE and false
     * comes back, so the caller's block is skipped.
     */
    private fun vis(on: Boolean, views: Array<out View?>, off: Int = View.GONE): Boolean {
        views.forEach { it?.visibility = if (on) View.VISIBLE else off }
        return on
    }

    /**
     * The views change first, then block runs only for an on attribute, so the value of an off
     * attribute is never read.
     */
    private fun on(attr: Attr, views: Array<out View?>, block: (Attr) -> Unit) { if (vis(attr.status, views)) block(attr) }
    /**
     * The companions and the text view share one visibility; the text view gets attr.value only
     * when the status is on, and otherwise keeps its old text.
     */
    private fun tip(attr: Attr, text: TextView, others: Array<out View>) { vis(attr.status, others); if (vis(attr.status, arrayOf(text))) text.text = attr.value }

    /**
     * condition is evaluated once, before any view changes.
     */
    fun alterVisibility(action: () -> Unit, condition: () -> Boolean, vararg views: View) { if (vis(condition(), views)) action() }
    fun attrAsVisibility(attr: Attr, vararg views: View, block: () -> Unit) = on(attr, views) { block() }
    fun bindAttrToViews(attr: Attr, vararg views: View, block: (String) -> Unit) = on(attr, views) { block(it.value) }
    fun checkStatus(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    /**
     * INVISIBLE keeps the hidden views' layout space, so neighbouring views do not move.
     */
    fun checkVisibilityExceptGone(attr: Attr, vararg views: View, block: (String) -> Unit) { if (vis(attr.status, views, View.INVISIBLE)) block(attr.value) }
    fun configureTipUi(attr: Attr, text: TextView, vararg others: View) = tip(attr, text, others)
    fun dataApply(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun doAfterStatusIsTrue(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    /**
     * Both keys match the TIME and LOCATION text in DataUtils; a missing key gives null.
     */
    fun getTimeAttr(map: Map<String, Attr>) = map["时间"]
    fun getLocationAttr(map: Map<String, Attr>) = map["地点"]
    fun handleVisibility(views: Array<out View>, attr: Attr, block: Attr.() -> Unit) = on(attr, views, block)
    fun initAttribute(vararg views: View, status: Boolean, block: () -> Unit) { if (vis(status, views)) block() }
    fun initTip(attr: Attr, text: TextView, vararg others: View) = tip(attr, text, others)
    fun initTip1(attr: Attr, text: TextView) = tip(attr, text, emptyArray())
    /**
     * A null attr counts as off: the views are hidden and block is not called.
     */
    fun initView(attr: Attr?, block: (Attr?) -> Unit, vararg views: View) { if (vis(attr?.status == true, views)) block(attr) }
    fun isVisible(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun Attr.isVisibleWhereNot(vararg views: View, block: (Attr) -> Unit) = on(this, views, block)
    fun refreshTemplateContent(attr: Attr, vararg views: View, block: (String) -> Unit) = on(attr, views) { block(it.value) }
    fun refreshTemplateDate(attr: Attr, vararg views: View, block: (String) -> Unit) = on(attr, views) { block(it.value) }
    fun setAttributeVisible(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun Array<out View>.setAttributesVisibility(attr: Attr, onVisible: (String) -> Unit) = on(attr, this) { onVisible(it.value) }
    fun setStatusTxt(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun setTemplateTipVisibility(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)

    /** Without a block the first [count] views are text views that get the value. */
    fun setTextWithEnableStatusList(count: Int, attr: Attr, vararg views: View, block: ((String) -> Unit)? = null) =
        on(attr, views) { a -> block?.invoke(a.value) ?: views.take(count).forEach { (it as TextView).text = a.value } }

    fun setViewValue(attr: Attr, vararg views: View, block: (String) -> Unit) = on(attr, views) { block(it.value) }
    fun setViewVisibilityByStatus(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun setViewVisibleStatus(status: Boolean, vararg views: View, block: () -> Unit) { if (vis(status, views)) block() }
    fun setViewsVisibility(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun setViewsVisibility(status: Boolean, vararg views: View) { vis(status, views) }
    /**
     * Sets the given visibility on every view directly, with no status check and no block.
     */
    fun setVis(visibility: Int, vararg views: View) = views.forEach { it.visibility = visibility }
    /**
     * Wraps the bare status and value in a new attribute only so that tip can be reused; tip reads
     * only its status and value.
     */
    fun setVisibilityAndText(status: Boolean, value: String, text: TextView, vararg others: View) = tip(Attr(status, true, "", value), text, others)
    fun Array<out View>.setVisibilityByStatus(attr: Attr, block: (String) -> Unit) = on(attr, this) { block(it.value) }
    fun Array<out View>.setVisible(status: Boolean, block: () -> Unit) { if (vis(status, this)) block() }
    fun setWaterMark(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun showIfTrueElseGone(attr: Attr, vararg views: View, block: () -> Unit) = on(attr, views) { block() }
    fun showViews(status: Boolean, vararg views: View, block: () -> Unit) { if (vis(status, views)) block() }
    fun update(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun updateAttr(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    /**
     * The visibility lambda runs once, and its result goes to every view.
     */
    fun Array<out View>.updateAttr(visibility: () -> Int) { val v = visibility(); forEach { it.visibility = v } }
    fun updateAttrVisibility(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun updateAttributes(attr: Attr, text: TextView, vararg others: View) = tip(attr, text, others)
    fun updateForStatusVisible(attr: Attr, vararg views: View, block: (Attr) -> Unit) = on(attr, views, block)
    fun updateItemAndVisibilityAll(vararg views: View, status: Boolean, block: () -> Unit) { if (vis(status, views)) block() }
    fun updateTextView(attr: Attr, vararg views: View, block: (String) -> Unit) = on(attr, views) { block(it.value) }
    /**
     * updateType1 and updateType3 do the same thing, with text and title swapped in the argument
     * list.
     */
    fun updateType1(attr: Attr, title: View, text: TextView) = tip(attr, text, arrayOf(title))
    fun updateType3(attr: Attr, text: TextView, title: View) = tip(attr, text, arrayOf(title))
    fun updateViewWithAttr(attr: Attr, vararg views: View, block: Attr.() -> Unit) = on(attr, views, block)

    /** Shows [containers] when on, then hands the time (millis) or the location text on. */
    fun updateWith(
        itemAttr: Attr, timeFormat: TimeFormat? = null, containers: Array<out View>,
        onTimeUpdated: ((TimeFormat?, Long) -> Unit)? = null, onLocationUpdated: ((String) -> Unit)? = null,
        action: (Attr.() -> Unit)? = null
    ) = on(itemAttr, containers) {
        // When onTimeUpdated is given, the value must be decimal text, such as the milliseconds
        // that DataUtils.getColumnsById stores; any other text makes toLong throw
        // NumberFormatException.
        onTimeUpdated?.invoke(timeFormat, it.value.toLong())
        // Both callbacks receive the same value, so a caller passes the one that fits the
        // attribute.
        onLocationUpdated?.invoke(it.value)
        // action runs last, after any value was handed on.
        action?.invoke(it)
    }

    fun Attr.viewVisibility(views: Array<out View>, block: (String) -> Unit) = on(this, views) { block(it.value) }
    fun visibility(attr: Attr, vararg views: View) { vis(attr.status, views) }
    /**
     * Passes null as the format; the value needs the same numeric text as in updateWith.
     */
    fun visibility(attr: Attr, onTimeUpdated: (TimeFormat?, Long) -> Unit, vararg views: View) = on(attr, views) { onTimeUpdated(null, it.value.toLong()) }
    /**
     * The only helper here whose views may be null; vis skips those entries.
     */
    fun Array<out View?>.visibleOrGone(status: Boolean, block: () -> Unit) { if (vis(status, this)) block() }
    /**
     * setValue runs before block; each is optional and runs only while the status is on.
     */
    fun Attr.withBinding(vararg views: View, setValue: ((String) -> Unit)? = null, block: (Attr.() -> Unit)? = null) =
        on(this, views) { setValue?.invoke(it.value); block?.invoke(it) }
}

/*
 * A DialogFragment that stacks a DatePicker, a 24-hour TimePicker and a confirm button in a
 * scrolling column. The five value fields start at the moment the object was constructed and seed
 * the pickers whenever the view is built. A tap copies the pickers back into the fields, passes
 * them to onTimePickerCallback and dismisses. Because the fields keep the last confirmed values,
 * reopening the same instance starts from the previous choice.
 */
package com.taltavan.fomozysxj.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** Picks a date and a time (now at first); "确定" hands them on (month 1-based) and closes. */
class TimePickerDialog(private val ctx: Context) : DialogFragment() {
    var onTimePickerCallback: ((year: Int, month: Int, day: Int, hour: Int, minute: Int) -> Unit)? = null
    private val now = Calendar.getInstance()
    var yearValue = now.get(Calendar.YEAR)
    /**
     * Calendar and DatePicker both count months from 0, so this field holds 1-12 and is shifted by
     * one in each direction.
     */
    var monthValue = now.get(Calendar.MONTH) + 1
    var dayValue = now.get(Calendar.DAY_OF_MONTH)
    var hourValue = now.get(Calendar.HOUR_OF_DAY)
    var minValue = now.get(Calendar.MINUTE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val date = DatePicker(ctx).apply { updateDate(yearValue, monthValue - 1, dayValue) }
        val time = TimePicker(ctx).apply { setIs24HourView(true); hour = hourValue; minute = minValue }
        val ok = Button(ctx).apply { text = "确定" }
        ok.setOnClickListener {
            yearValue = date.year; monthValue = date.month + 1; dayValue = date.dayOfMonth
            hourValue = time.hour; minValue = time.minute
            onTimePickerCallback?.invoke(yearValue, monthValue, dayValue, hourValue, minValue)
            dismiss()
        }
        val column = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        listOf(date, time, ok).forEach(column::addView)
        return ScrollView(ctx).apply { addView(column) }
    }
}

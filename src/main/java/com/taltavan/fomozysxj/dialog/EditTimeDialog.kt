/*
 * Builds a vertical list with one tappable row per DateFormatEnum value, in declaration order, and
 * tints the row that equals format. Set format and onFormatChanged before showing it: the rows are
 * made in onCreateView, so a later change to format only shows once the view is rebuilt.
 */
package com.taltavan.fomozysxj.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** Lists the time formats; a tap picks one, tells [onFormatChanged] its ordinal and closes. */
class EditTimeDialog : DialogFragment() {
    var onFormatChanged: ((Int) -> Unit)? = null
    var format = DateFormatEnum.STANDARD

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            DateFormatEnum.values().forEach { dateFormat ->
                addView(TextView(context).apply {
                    text = dateFormat.label
                    setPadding(48, 32, 48, 32)
                    if (dateFormat == format) setBackgroundColor(Color.parseColor("#CCE0FF"))
                    setOnClickListener {
                        format = dateFormat
                        // Ordinals follow declaration order: STANDARD 0, SPECIFIC 1, LACKSEC 2,
                        // LACKWEEK 3.
                        onFormatChanged?.invoke(dateFormat.ordinal)
                        dismiss()
                    }
                })
            }
        }
}

// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview): a single-choice list;
// tapping an entry selects it and reports its position as the wheel does when it stops on it.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.List;

public class WheelView extends ListView {
    private OnWheelChangedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // Only taps report, via onWheelSelected; the library's wheel also reports scrolling.
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onWheelSelected(this, position);
        });
    }

    public void setData(List<?> data) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
    }

    public void setDefaultPosition(int position) {
        setItemChecked(position, true);
        setSelection(position);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}

// Stand-in for XPopup (com.lxj.xpopup): a list of rows attached to a view; tapping a row closes the
// popup and reports the row to the select listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final LinearLayout list;
    private String[] data = new String[0];
    private int contentGravity;
    private OnSelectListener selectListener;

    /**
     * Both layout ids are ignored here; XPopup uses them in place of its own layouts when they are
     * non-zero.
     */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        addView(list);
    }

    /**
     * The icons are dropped, unlike XPopup, which shows one per row.
     */
    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    public BasePopupView show() {
        list.removeAllViews();
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(data[i]);
            row.setGravity(contentGravity);
            row.setPadding(48, 24, 48, 24);
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, data[position]);
            });
            list.addView(row);
        }
        return super.show();
    }
}

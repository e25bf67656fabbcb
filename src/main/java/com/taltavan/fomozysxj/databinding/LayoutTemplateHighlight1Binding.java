package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHighlight1Binding extends StaticBinding {
  public final TextView tvDate, tvHighlight, tvTime, tvWeek;

  LayoutTemplateHighlight1Binding(View root, TextView tvDate, TextView tvHighlight, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighlight = tvHighlight;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateHighlight1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_highlight_1, root, attach, null);
  }
}

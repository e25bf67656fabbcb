package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHighlight2Binding extends StaticBinding {
  public final TextView tvDate, tvHighlight, tvLocation, tvTime, tvWeek;

  LayoutTemplateHighlight2Binding(View root, TextView tvDate, TextView tvHighlight, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighlight = tvHighlight;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateHighlight2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_highlight_2, root, attach, null);
  }
}

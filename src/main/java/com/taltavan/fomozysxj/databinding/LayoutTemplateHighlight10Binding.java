package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHighlight10Binding extends StaticBinding {
  public final TextView tvDate, tvHighLight, tvLocation, tvTime, tvWeek;

  LayoutTemplateHighlight10Binding(View root, TextView tvDate, TextView tvHighLight, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighLight = tvHighLight;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateHighlight10Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_highlight_10, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateNewYear1Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime, tvWeek;
  public final View vLocationIcon;

  LayoutTemplateNewYear1Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek, View vLocationIcon) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.vLocationIcon = vLocationIcon;
  }

  public static LayoutTemplateNewYear1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_new_year_1, root, attach, null);
  }
}

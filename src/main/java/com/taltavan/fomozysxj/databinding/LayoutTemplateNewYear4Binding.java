package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateNewYear4Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime, tvWeek;
  public final View vLocationIcon;

  LayoutTemplateNewYear4Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek, View vLocationIcon) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.vLocationIcon = vLocationIcon;
  }

  public static LayoutTemplateNewYear4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_new_year_4, root, attach, null);
  }
}

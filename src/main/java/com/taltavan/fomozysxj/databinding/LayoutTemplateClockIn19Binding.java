package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateClockIn19Binding extends StaticBinding {
  public final TextView custom, tvDate, tvLocation, tvTime;
  public final View customContainer, tvLocationContainer, tvTimeContainer;

  LayoutTemplateClockIn19Binding(View root, TextView custom, View customContainer, TextView tvDate, TextView tvLocation, View tvLocationContainer, TextView tvTime, View tvTimeContainer) {
    super(root);
    this.custom = custom;
    this.customContainer = customContainer;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationContainer = tvLocationContainer;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  public static LayoutTemplateClockIn19Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_clock_in_19, root, attach, null);
  }
}

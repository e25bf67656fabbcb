package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateClockIn13Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime;
  public final View tvLocationContainer, tvTimeContainer;

  LayoutTemplateClockIn13Binding(View root, TextView tvDate, TextView tvLocation, View tvLocationContainer, TextView tvTime, View tvTimeContainer) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationContainer = tvLocationContainer;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  public static LayoutTemplateClockIn13Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_clock_in_13, root, attach, null);
  }
}

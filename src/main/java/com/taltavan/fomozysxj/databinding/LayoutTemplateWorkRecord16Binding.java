package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord16Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime, tvWeek;
  public final View divider;

  LayoutTemplateWorkRecord16Binding(View root, View divider, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.divider = divider;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord16Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_16, root, attach, null);
  }
}

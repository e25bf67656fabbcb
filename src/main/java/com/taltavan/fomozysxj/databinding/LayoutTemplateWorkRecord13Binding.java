package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord13Binding extends StaticBinding {
  public final TextView tip1, tvDate, tvLocation, tvTime, tvWeek;
  public final View tip1Title;

  LayoutTemplateWorkRecord13Binding(View root, TextView tip1, View tip1Title, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord13Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_13, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord23Binding extends StaticBinding {
  public final TextView tvDate, tvHighLight, tvLocation, tvTime, tvWeek;
  public final View tv1;

  LayoutTemplateWorkRecord23Binding(View root, View tv1, TextView tvDate, TextView tvHighLight, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tv1 = tv1;
    this.tvDate = tvDate;
    this.tvHighLight = tvHighLight;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord23Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_23, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePropertyManagement14Binding extends StaticBinding {
  public final TextView tvDate, tvTime, tvWeek;

  LayoutTemplatePropertyManagement14Binding(View root, TextView tvDate, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplatePropertyManagement14Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_property_management_14, root, attach, null);
  }
}

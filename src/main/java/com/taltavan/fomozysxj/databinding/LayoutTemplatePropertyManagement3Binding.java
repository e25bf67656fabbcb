package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePropertyManagement3Binding extends StaticBinding {
  public final TextView tvDate, tvTime, tvTimeState;

  LayoutTemplatePropertyManagement3Binding(View root, TextView tvDate, TextView tvTime, TextView tvTimeState) {
    super(root);
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeState = tvTimeState;
  }

  public static LayoutTemplatePropertyManagement3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_property_management_3, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePropertyManagement4Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime, tvTopRight;

  LayoutTemplatePropertyManagement4Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvTopRight) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTopRight = tvTopRight;
  }

  public static LayoutTemplatePropertyManagement4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_property_management_4, root, attach, null);
  }
}

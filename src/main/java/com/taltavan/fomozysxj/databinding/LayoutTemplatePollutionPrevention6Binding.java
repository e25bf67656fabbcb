package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePollutionPrevention6Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime;

  LayoutTemplatePollutionPrevention6Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public static LayoutTemplatePollutionPrevention6Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_pollution_prevention_6, root, attach, null);
  }
}

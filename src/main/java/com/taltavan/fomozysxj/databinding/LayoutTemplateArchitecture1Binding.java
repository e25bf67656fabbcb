package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateArchitecture1Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime, tvWeek;

  LayoutTemplateArchitecture1Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateArchitecture1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_architecture_1, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePollutionPrevention14Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvWeek;

  LayoutTemplatePollutionPrevention14Binding(View root, TextView tvDate, TextView tvLocation, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplatePollutionPrevention14Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_pollution_prevention_14, root, attach, null);
  }
}

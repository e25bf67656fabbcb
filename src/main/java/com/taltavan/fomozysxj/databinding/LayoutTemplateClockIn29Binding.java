package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateClockIn29Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvPerson, tvTime, tvWeek;
  public final View tvPrTitle;

  LayoutTemplateClockIn29Binding(View root, TextView tvDate, TextView tvLocation, TextView tvPerson, View tvPrTitle, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPerson = tvPerson;
    this.tvPrTitle = tvPrTitle;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateClockIn29Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_clock_in_29, root, attach, null);
  }
}

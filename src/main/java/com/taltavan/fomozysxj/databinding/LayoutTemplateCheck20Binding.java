package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck20Binding extends StaticBinding {
  public final TextView checkTxt, tvDate, tvLocation, tvTime, tvWeek;

  LayoutTemplateCheck20Binding(View root, TextView checkTxt, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.checkTxt = checkTxt;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateCheck20Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_20, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck24Binding extends StaticBinding {
  public final TextView tvDate, tvDesc, tvTime, tvWeek;

  LayoutTemplateCheck24Binding(View root, TextView tvDate, TextView tvDesc, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateCheck24Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_24, root, attach, null);
  }
}

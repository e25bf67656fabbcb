package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord22Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime, tvTitle2, tvWeek;

  LayoutTemplateWorkRecord22Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvTitle2, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle2 = tvTitle2;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord22Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_22, root, attach, null);
  }
}

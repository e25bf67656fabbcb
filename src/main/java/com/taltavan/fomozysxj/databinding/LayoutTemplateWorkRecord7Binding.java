package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord7Binding extends StaticBinding {
  public final TextView tvDate, tvHighlight, tvLocation, tvTime, tvWeek;

  LayoutTemplateWorkRecord7Binding(View root, TextView tvDate, TextView tvHighlight, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighlight = tvHighlight;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord7Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_7, root, attach, null);
  }
}

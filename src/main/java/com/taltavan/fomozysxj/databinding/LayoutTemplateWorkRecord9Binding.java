package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord9Binding extends StaticBinding {
  public final TextView tip1, tvDate, tvLocation, tvTime;

  LayoutTemplateWorkRecord9Binding(View root, TextView tip1, TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(root);
    this.tip1 = tip1;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public static LayoutTemplateWorkRecord9Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_9, root, attach, null);
  }
}

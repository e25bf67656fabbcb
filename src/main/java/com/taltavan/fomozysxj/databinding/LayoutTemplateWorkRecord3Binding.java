package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord3Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime;

  LayoutTemplateWorkRecord3Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public static LayoutTemplateWorkRecord3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_3, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateQuickConsume4Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime;

  LayoutTemplateQuickConsume4Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public static LayoutTemplateQuickConsume4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_quick_consume_4, root, attach, null);
  }
}

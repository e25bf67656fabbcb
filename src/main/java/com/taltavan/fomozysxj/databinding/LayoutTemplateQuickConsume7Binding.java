package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateQuickConsume7Binding extends StaticBinding {
  public final TextView tvLocation, tvOwner, tvTime, tvTitle;

  LayoutTemplateQuickConsume7Binding(View root, TextView tvLocation, TextView tvOwner, TextView tvTime, TextView tvTitle) {
    super(root);
    this.tvLocation = tvLocation;
    this.tvOwner = tvOwner;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public static LayoutTemplateQuickConsume7Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_quick_consume_7, root, attach, null);
  }
}

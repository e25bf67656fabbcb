package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateQuickConsume3Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTakePhoto, tvTime, tvWorkTime;

  LayoutTemplateQuickConsume3Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTakePhoto, TextView tvTime, TextView tvWorkTime) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTime = tvTime;
    this.tvWorkTime = tvWorkTime;
  }

  public static LayoutTemplateQuickConsume3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_quick_consume_3, root, attach, null);
  }
}

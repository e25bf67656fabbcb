package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck13Binding extends StaticBinding {
  public final TextView tip1, tvDate, tvTime;
  public final View tip1Title;

  LayoutTemplateCheck13Binding(View root, TextView tip1, View tip1Title, TextView tvDate, TextView tvTime) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  public static LayoutTemplateCheck13Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_13, root, attach, null);
  }
}

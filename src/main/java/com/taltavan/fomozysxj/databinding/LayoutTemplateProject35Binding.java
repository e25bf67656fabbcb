package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject35Binding extends StaticBinding {
  public final TextView tip1, tip2, tip3, tip4, tvDate, tvTime;
  public final View tip1Title, tip2Title, tip3Title, tip4Title, tvTimeContainer;

  LayoutTemplateProject35Binding(View root, TextView tip1, View tip1Title, TextView tip2, View tip2Title, TextView tip3, View tip3Title, TextView tip4, View tip4Title, TextView tvDate, TextView tvTime, View tvTimeContainer) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tip3 = tip3;
    this.tip3Title = tip3Title;
    this.tip4 = tip4;
    this.tip4Title = tip4Title;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  public static LayoutTemplateProject35Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_35, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject27Binding extends StaticBinding {
  public final TextView tip1, tip2, tvDate, tvLocation, tvTime;
  public final View tip1Title, tip2Title, tvLocationTitle, tvTimeContainer;

  LayoutTemplateProject27Binding(View root, TextView tip1, View tip1Title, TextView tip2, View tip2Title, TextView tvDate, TextView tvLocation, View tvLocationTitle, TextView tvTime, View tvTimeContainer) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  public static LayoutTemplateProject27Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_27, root, attach, null);
  }
}

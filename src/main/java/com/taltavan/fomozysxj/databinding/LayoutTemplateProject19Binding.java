package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject19Binding extends StaticBinding {
  public final TextView tip1, tip3, tvDate, tvLocation, tvTime;
  public final View tip1Title, tip3Title, tvLocationTitle, tvTimeContainer;

  LayoutTemplateProject19Binding(View root, TextView tip1, View tip1Title, TextView tip3, View tip3Title, TextView tvDate, TextView tvLocation, View tvLocationTitle, TextView tvTime, View tvTimeContainer) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip3 = tip3;
    this.tip3Title = tip3Title;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  public static LayoutTemplateProject19Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_19, root, attach, null);
  }
}

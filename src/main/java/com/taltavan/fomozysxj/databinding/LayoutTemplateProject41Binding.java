package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject41Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTime;
  public final View tvLocationTitle, tvTimeContainer;

  LayoutTemplateProject41Binding(View root, TextView tvDate, TextView tvLocation, View tvLocationTitle, TextView tvTime, View tvTimeContainer) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  public static LayoutTemplateProject41Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_41, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC5r5Binding extends StaticBinding {
  public final TextView tvArea, tvContent, tvDatetime, tvLocation;
  public final View vAreaTitle, vContentTitle, vLocationTitle;

  LayoutTemplateProjectC5r5Binding(View root, TextView tvArea, TextView tvContent, TextView tvDatetime, TextView tvLocation, View vAreaTitle, View vContentTitle, View vLocationTitle) {
    super(root);
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.vAreaTitle = vAreaTitle;
    this.vContentTitle = vContentTitle;
    this.vLocationTitle = vLocationTitle;
  }

  public static LayoutTemplateProjectC5r5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c5r5, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC3r5Binding extends StaticBinding {
  public final TextView tvArea, tvContent, tvDatetime, tvLocation;
  public final View tvAreaTitle, tvContentTitle, vLocationTitle;

  LayoutTemplateProjectC3r5Binding(View root, TextView tvArea, View tvAreaTitle, TextView tvContent, View tvContentTitle, TextView tvDatetime, TextView tvLocation, View vLocationTitle) {
    super(root);
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.vLocationTitle = vLocationTitle;
  }

  public static LayoutTemplateProjectC3r5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c3r5, root, attach, null);
  }
}

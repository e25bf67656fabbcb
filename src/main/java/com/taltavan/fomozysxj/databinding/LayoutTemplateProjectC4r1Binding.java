package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC4r1Binding extends StaticBinding {
  public final TextView tvArea, tvDatetime, tvLocation, tvProjectName;
  public final View vAreaTitle, vLocationTitle, vProjectNameTitle;

  LayoutTemplateProjectC4r1Binding(View root, TextView tvArea, TextView tvDatetime, TextView tvLocation, TextView tvProjectName, View vAreaTitle, View vLocationTitle, View vProjectNameTitle) {
    super(root);
    this.tvArea = tvArea;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvProjectName = tvProjectName;
    this.vAreaTitle = vAreaTitle;
    this.vLocationTitle = vLocationTitle;
    this.vProjectNameTitle = vProjectNameTitle;
  }

  public static LayoutTemplateProjectC4r1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c4r1, root, attach, null);
  }
}

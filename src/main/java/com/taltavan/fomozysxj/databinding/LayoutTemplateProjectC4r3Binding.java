package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC4r3Binding extends StaticBinding {
  public final TextView tvArea, tvDatetime, tvLocation, tvOrgan;
  public final View vAreaTitle, vLocationTitle, vOrganTitle;

  LayoutTemplateProjectC4r3Binding(View root, TextView tvArea, TextView tvDatetime, TextView tvLocation, TextView tvOrgan, View vAreaTitle, View vLocationTitle, View vOrganTitle) {
    super(root);
    this.tvArea = tvArea;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvOrgan = tvOrgan;
    this.vAreaTitle = vAreaTitle;
    this.vLocationTitle = vLocationTitle;
    this.vOrganTitle = vOrganTitle;
  }

  public static LayoutTemplateProjectC4r3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c4r3, root, attach, null);
  }
}

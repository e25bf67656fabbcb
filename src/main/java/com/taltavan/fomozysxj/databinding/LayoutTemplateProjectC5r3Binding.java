package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC5r3Binding extends StaticBinding {
  public final TextView tvAcceptanceContent, tvConstructionArea, tvDatetime, tvLocation, tvOrgan;
  public final View vAcceptanceContentTitle, vConstructionAreaTitle, vLocationTitle, vOrganTitle;

  LayoutTemplateProjectC5r3Binding(View root, TextView tvAcceptanceContent, TextView tvConstructionArea, TextView tvDatetime, TextView tvLocation, TextView tvOrgan, View vAcceptanceContentTitle, View vConstructionAreaTitle, View vLocationTitle, View vOrganTitle) {
    super(root);
    this.tvAcceptanceContent = tvAcceptanceContent;
    this.tvConstructionArea = tvConstructionArea;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvOrgan = tvOrgan;
    this.vAcceptanceContentTitle = vAcceptanceContentTitle;
    this.vConstructionAreaTitle = vConstructionAreaTitle;
    this.vLocationTitle = vLocationTitle;
    this.vOrganTitle = vOrganTitle;
  }

  public static LayoutTemplateProjectC5r3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c5r3, root, attach, null);
  }
}

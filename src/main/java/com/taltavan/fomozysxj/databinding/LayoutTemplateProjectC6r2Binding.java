package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC6r2Binding extends StaticBinding {
  public final TextView tvContent, tvDatetime, tvLocation, tvOrgan, tvPeopleName;
  public final View vContentTitle, vLocationTitle, vOrganTitle, vPeopleNameTitle;

  LayoutTemplateProjectC6r2Binding(View root, TextView tvContent, TextView tvDatetime, TextView tvLocation, TextView tvOrgan, TextView tvPeopleName, View vContentTitle, View vLocationTitle, View vOrganTitle, View vPeopleNameTitle) {
    super(root);
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvOrgan = tvOrgan;
    this.tvPeopleName = tvPeopleName;
    this.vContentTitle = vContentTitle;
    this.vLocationTitle = vLocationTitle;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  public static LayoutTemplateProjectC6r2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c6r2, root, attach, null);
  }
}

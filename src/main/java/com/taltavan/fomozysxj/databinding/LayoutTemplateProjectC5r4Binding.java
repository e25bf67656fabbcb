package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC5r4Binding extends StaticBinding {
  public final TextView tvArea, tvContent, tvDatetime, tvOrgan, tvPeopleName;
  public final View vAreaTitle, vContentTitle, vOrganTitle, vPeopleNameTitle;

  LayoutTemplateProjectC5r4Binding(View root, TextView tvArea, TextView tvContent, TextView tvDatetime, TextView tvOrgan, TextView tvPeopleName, View vAreaTitle, View vContentTitle, View vOrganTitle, View vPeopleNameTitle) {
    super(root);
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvOrgan = tvOrgan;
    this.tvPeopleName = tvPeopleName;
    this.vAreaTitle = vAreaTitle;
    this.vContentTitle = vContentTitle;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  public static LayoutTemplateProjectC5r4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c5r4, root, attach, null);
  }
}

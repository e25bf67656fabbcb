package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC5r2Binding extends StaticBinding {
  public final TextView tvContent, tvDatetime, tvPeopleName, tvPeopleNameTwo, tvType;
  public final View vContentTitle, vPeopleNameTitle, vPeopleNameTwoTitle, vTypeTitle;

  LayoutTemplateProjectC5r2Binding(View root, TextView tvContent, TextView tvDatetime, TextView tvPeopleName, TextView tvPeopleNameTwo, TextView tvType, View vContentTitle, View vPeopleNameTitle, View vPeopleNameTwoTitle, View vTypeTitle) {
    super(root);
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvPeopleName = tvPeopleName;
    this.tvPeopleNameTwo = tvPeopleNameTwo;
    this.tvType = tvType;
    this.vContentTitle = vContentTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vPeopleNameTwoTitle = vPeopleNameTwoTitle;
    this.vTypeTitle = vTypeTitle;
  }

  public static LayoutTemplateProjectC5r2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c5r2, root, attach, null);
  }
}

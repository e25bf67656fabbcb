package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC3r3Binding extends StaticBinding {
  public final TextView tvContent, tvDatetime, tvNumber, tvPeopleName, tvType;
  public final View vContentTitle, vNumberTitle, vPeopleNameTitle, vTypeTitle;

  LayoutTemplateProjectC3r3Binding(View root, TextView tvContent, TextView tvDatetime, TextView tvNumber, TextView tvPeopleName, TextView tvType, View vContentTitle, View vNumberTitle, View vPeopleNameTitle, View vTypeTitle) {
    super(root);
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvNumber = tvNumber;
    this.tvPeopleName = tvPeopleName;
    this.tvType = tvType;
    this.vContentTitle = vContentTitle;
    this.vNumberTitle = vNumberTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vTypeTitle = vTypeTitle;
  }

  public static LayoutTemplateProjectC3r3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c3r3, root, attach, null);
  }
}

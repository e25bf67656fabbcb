package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC3r2Binding extends StaticBinding {
  public final TextView tvContent, tvDanger, tvDatetime, tvPeopleName;
  public final View tvDangerTitle, vContentTitle, vPeopleNameTitle;

  LayoutTemplateProjectC3r2Binding(View root, TextView tvContent, TextView tvDanger, View tvDangerTitle, TextView tvDatetime, TextView tvPeopleName, View vContentTitle, View vPeopleNameTitle) {
    super(root);
    this.tvContent = tvContent;
    this.tvDanger = tvDanger;
    this.tvDangerTitle = tvDangerTitle;
    this.tvDatetime = tvDatetime;
    this.tvPeopleName = tvPeopleName;
    this.vContentTitle = vContentTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  public static LayoutTemplateProjectC3r2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c3r2, root, attach, null);
  }
}

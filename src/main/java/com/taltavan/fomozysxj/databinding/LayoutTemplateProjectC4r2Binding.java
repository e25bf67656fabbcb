package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC4r2Binding extends StaticBinding {
  public final TextView tvDatetime, tvLocation, tvPeopleName, tvProblem, tvProjectName;
  public final View vLocationTitle, vPeopleNameTitle, vProblemTitle, vProjectNameTitle;

  LayoutTemplateProjectC4r2Binding(View root, TextView tvDatetime, TextView tvLocation, TextView tvPeopleName, TextView tvProblem, TextView tvProjectName, View vLocationTitle, View vPeopleNameTitle, View vProblemTitle, View vProjectNameTitle) {
    super(root);
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvPeopleName = tvPeopleName;
    this.tvProblem = tvProblem;
    this.tvProjectName = tvProjectName;
    this.vLocationTitle = vLocationTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vProblemTitle = vProblemTitle;
    this.vProjectNameTitle = vProjectNameTitle;
  }

  public static LayoutTemplateProjectC4r2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c4r2, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC3r1Binding extends StaticBinding {
  public final TextView tvDatetime, tvOrgan, tvPeopleCount, tvPeopleName, tvTeam;
  public final View vOrganTitle, vPeopleCountTitle, vPeopleNameTitle, vTeamTitle;

  LayoutTemplateProjectC3r1Binding(View root, TextView tvDatetime, TextView tvOrgan, TextView tvPeopleCount, TextView tvPeopleName, TextView tvTeam, View vOrganTitle, View vPeopleCountTitle, View vPeopleNameTitle, View vTeamTitle) {
    super(root);
    this.tvDatetime = tvDatetime;
    this.tvOrgan = tvOrgan;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPeopleName = tvPeopleName;
    this.tvTeam = tvTeam;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleCountTitle = vPeopleCountTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vTeamTitle = vTeamTitle;
  }

  public static LayoutTemplateProjectC3r1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c3r1, root, attach, null);
  }
}

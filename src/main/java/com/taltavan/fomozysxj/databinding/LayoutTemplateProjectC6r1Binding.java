package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC6r1Binding extends StaticBinding {
  public final TextView tvDatetime, tvLocation, tvMeeting, tvOrgan, tvPeopleName;
  public final View vLocationTitle, vMeetingTitle, vOrganTitle, vPeopleNameTitle;

  LayoutTemplateProjectC6r1Binding(View root, TextView tvDatetime, TextView tvLocation, TextView tvMeeting, TextView tvOrgan, TextView tvPeopleName, View vLocationTitle, View vMeetingTitle, View vOrganTitle, View vPeopleNameTitle) {
    super(root);
    this.tvDatetime = tvDatetime;
    this.tvLocation = tvLocation;
    this.tvMeeting = tvMeeting;
    this.tvOrgan = tvOrgan;
    this.tvPeopleName = tvPeopleName;
    this.vLocationTitle = vLocationTitle;
    this.vMeetingTitle = vMeetingTitle;
    this.vOrganTitle = vOrganTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  public static LayoutTemplateProjectC6r1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c6r1, root, attach, null);
  }
}

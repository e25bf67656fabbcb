package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateClockIn6Binding extends StaticBinding {
  public final TextView tvCommit, tvDate, tvLocation, tvTime;
  public final View clNote;

  LayoutTemplateClockIn6Binding(View root, View clNote, TextView tvCommit, TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(root);
    this.clNote = clNote;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public static LayoutTemplateClockIn6Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_clock_in_6, root, attach, null);
  }
}

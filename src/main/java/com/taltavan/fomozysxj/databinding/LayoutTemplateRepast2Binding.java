package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateRepast2Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvWeek;

  LayoutTemplateRepast2Binding(View root, TextView tvDate, TextView tvLocation, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateRepast2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_repast_2, root, attach, null);
  }
}

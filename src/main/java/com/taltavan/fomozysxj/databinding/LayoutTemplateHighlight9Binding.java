package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHighlight9Binding extends StaticBinding {
  public final TextView tvDate, tvHighLight, tvLocation, tvWeek;

  LayoutTemplateHighlight9Binding(View root, TextView tvDate, TextView tvHighLight, TextView tvLocation, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighLight = tvHighLight;
    this.tvLocation = tvLocation;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateHighlight9Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_highlight_9, root, attach, null);
  }
}

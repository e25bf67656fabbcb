package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHighlight7Binding extends StaticBinding {
  public final TextView tvDate, tvHighLight, tvLocation, tvWeek;

  LayoutTemplateHighlight7Binding(View root, TextView tvDate, TextView tvHighLight, TextView tvLocation, TextView tvWeek) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighLight = tvHighLight;
    this.tvLocation = tvLocation;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateHighlight7Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_highlight_7, root, attach, null);
  }
}

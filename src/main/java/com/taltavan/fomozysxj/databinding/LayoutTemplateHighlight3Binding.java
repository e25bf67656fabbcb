package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHighlight3Binding extends StaticBinding {
  public final TextView tvDate, tvHighlight, tvLocation, tvTime;

  LayoutTemplateHighlight3Binding(View root, TextView tvDate, TextView tvHighlight, TextView tvLocation, TextView tvTime) {
    super(root);
    this.tvDate = tvDate;
    this.tvHighlight = tvHighlight;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  public static LayoutTemplateHighlight3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_highlight_3, root, attach, null);
  }
}

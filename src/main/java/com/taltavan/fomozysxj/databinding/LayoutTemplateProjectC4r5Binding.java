package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC4r5Binding extends StaticBinding {
  public final TextView tvLocation, tvTime;
  public final View tvLocTitle, tvTimeTitle;

  LayoutTemplateProjectC4r5Binding(View root, View tvLocTitle, TextView tvLocation, TextView tvTime, View tvTimeTitle) {
    super(root);
    this.tvLocTitle = tvLocTitle;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  public static LayoutTemplateProjectC4r5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_c4r5, root, attach, null);
  }
}

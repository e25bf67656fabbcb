package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord5Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvTitle;

  LayoutTemplateWorkRecord5Binding(View root, TextView tvDate, TextView tvLocation, TextView tvTitle) {
    super(root);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  public static LayoutTemplateWorkRecord5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_5, root, attach, null);
  }
}

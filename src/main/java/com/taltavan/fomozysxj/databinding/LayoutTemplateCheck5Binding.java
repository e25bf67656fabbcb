package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck5Binding extends StaticBinding {
  public final TextView tvDesc;

  LayoutTemplateCheck5Binding(View root, TextView tvDesc) {
    super(root);
    this.tvDesc = tvDesc;
  }

  public static LayoutTemplateCheck5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_5, root, attach, null);
  }
}

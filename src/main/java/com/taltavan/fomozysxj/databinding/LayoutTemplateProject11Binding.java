package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject11Binding extends StaticBinding {
  public final TextView tip1, tip2, tip3;
  public final View tip1Title, tip2Title;

  LayoutTemplateProject11Binding(View root, TextView tip1, View tip1Title, TextView tip2, View tip2Title, TextView tip3) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tip3 = tip3;
  }

  public static LayoutTemplateProject11Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_11, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePropertyManagement12Binding extends StaticBinding {
  public final TextView tip1, tip2, tvDesc;
  public final View tip1Title, tip2Title;

  LayoutTemplatePropertyManagement12Binding(View root, TextView tip1, View tip1Title, TextView tip2, View tip2Title, TextView tvDesc) {
    super(root);
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
    this.tvDesc = tvDesc;
  }

  public static LayoutTemplatePropertyManagement12Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_property_management_12, root, attach, null);
  }
}

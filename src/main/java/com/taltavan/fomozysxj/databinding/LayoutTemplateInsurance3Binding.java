package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateInsurance3Binding extends StaticBinding {
  public final TextView date, tip1, tip2;
  public final View dateTitle, tip1Title, tip2Title;

  LayoutTemplateInsurance3Binding(View root, TextView date, View dateTitle, TextView tip1, View tip1Title, TextView tip2, View tip2Title) {
    super(root);
    this.date = date;
    this.dateTitle = dateTitle;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
  }

  public static LayoutTemplateInsurance3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_insurance_3, root, attach, null);
  }
}

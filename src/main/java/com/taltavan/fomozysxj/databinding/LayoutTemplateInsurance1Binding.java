package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateInsurance1Binding extends StaticBinding {
  public final ImageView ivBrand;
  public final TextView date, tip1, tip2;
  public final View dateTitle, tip1Title, tip2Title;

  LayoutTemplateInsurance1Binding(View root, TextView date, View dateTitle, ImageView ivBrand, TextView tip1, View tip1Title, TextView tip2, View tip2Title) {
    super(root);
    this.date = date;
    this.dateTitle = dateTitle;
    this.ivBrand = ivBrand;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
    this.tip2 = tip2;
    this.tip2Title = tip2Title;
  }

  public static LayoutTemplateInsurance1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_insurance_1, root, attach, null);
  }
}

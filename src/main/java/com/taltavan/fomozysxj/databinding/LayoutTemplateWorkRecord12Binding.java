package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord12Binding extends StaticBinding {
  public final ImageView ivBrand;
  public final TextView tvBrandSlogan, tvBrandTitle, tvDate, tvLocation, tvTime, tvWeek;

  LayoutTemplateWorkRecord12Binding(View root, ImageView ivBrand, TextView tvBrandSlogan, TextView tvBrandTitle, TextView tvDate, TextView tvLocation, TextView tvTime, TextView tvWeek) {
    super(root);
    this.ivBrand = ivBrand;
    this.tvBrandSlogan = tvBrandSlogan;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord12Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_12, root, attach, null);
  }
}

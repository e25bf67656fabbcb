package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateWorkRecord24Binding extends StaticBinding {
  public final TextView tv1, tvDate, tvHighLight, tvLocation, tvWeek;

  LayoutTemplateWorkRecord24Binding(View root, TextView tv1, TextView tvDate, TextView tvHighLight, TextView tvLocation, TextView tvWeek) {
    super(root);
    this.tv1 = tv1;
    this.tvDate = tvDate;
    this.tvHighLight = tvHighLight;
    this.tvLocation = tvLocation;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateWorkRecord24Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_work_record_24, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHotel3Binding extends StaticBinding {
  public final TextView date, time, tvLocation;

  LayoutTemplateHotel3Binding(View root, TextView date, TextView time, TextView tvLocation) {
    super(root);
    this.date = date;
    this.time = time;
    this.tvLocation = tvLocation;
  }

  public static LayoutTemplateHotel3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_hotel_3, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateHotel4Binding extends StaticBinding {
  public final TextView date, time, tvLocation;

  LayoutTemplateHotel4Binding(View root, TextView date, TextView time, TextView tvLocation) {
    super(root);
    this.date = date;
    this.time = time;
    this.tvLocation = tvLocation;
  }

  public static LayoutTemplateHotel4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_hotel_4, root, attach, null);
  }
}

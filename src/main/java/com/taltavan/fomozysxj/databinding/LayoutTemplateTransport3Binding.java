package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateTransport3Binding extends StaticBinding {
  public final TextView date, time, tip1;
  public final View tip1Title;

  LayoutTemplateTransport3Binding(View root, TextView date, TextView time, TextView tip1, View tip1Title) {
    super(root);
    this.date = date;
    this.time = time;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
  }

  public static LayoutTemplateTransport3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_transport_3, root, attach, null);
  }
}

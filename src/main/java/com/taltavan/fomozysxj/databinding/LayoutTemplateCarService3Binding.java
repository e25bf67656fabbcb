package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCarService3Binding extends StaticBinding {

  LayoutTemplateCarService3Binding(View root) {
    super(root);
  }

  public static LayoutTemplateCarService3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_car_service_3, root, attach, null);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplatePropertyManagement5Binding extends StaticBinding {

  LayoutTemplatePropertyManagement5Binding(View root) {
    super(root);
  }

  public static LayoutTemplatePropertyManagement5Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_property_management_5, root, attach, null);
  }
}

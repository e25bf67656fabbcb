package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck29Binding extends StaticBinding {

  LayoutTemplateCheck29Binding(View root) {
    super(root);
  }

  public static LayoutTemplateCheck29Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_29, root, attach, null);
  }
}

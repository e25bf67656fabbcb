package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck12Binding extends StaticBinding {

  LayoutTemplateCheck12Binding(View root) {
    super(root);
  }

  public static LayoutTemplateCheck12Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_12, root, attach, null);
  }
}

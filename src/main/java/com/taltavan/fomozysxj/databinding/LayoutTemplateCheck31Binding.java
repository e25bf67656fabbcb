package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck31Binding extends StaticBinding {

  LayoutTemplateCheck31Binding(View root) {
    super(root);
  }

  public static LayoutTemplateCheck31Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_31, root, attach, null);
  }
}

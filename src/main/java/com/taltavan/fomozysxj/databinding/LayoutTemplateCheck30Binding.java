package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck30Binding extends StaticBinding {

  LayoutTemplateCheck30Binding(View root) {
    super(root);
  }

  public static LayoutTemplateCheck30Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_check_30, root, attach, null);
  }
}

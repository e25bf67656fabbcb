package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateTransport8Binding extends StaticBinding {

  LayoutTemplateTransport8Binding(View root) {
    super(root);
  }

  public static LayoutTemplateTransport8Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_transport_8, root, attach, null);
  }
}

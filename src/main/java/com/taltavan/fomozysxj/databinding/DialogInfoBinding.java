package com.taltavan.fomozysxj.databinding;

import android.view.View;

public abstract class DialogInfoBinding extends StaticBinding {
  public final View tvClose;

  DialogInfoBinding(View root, View tvClose) {
    super(root);
    this.tvClose = tvClose;
  }
}

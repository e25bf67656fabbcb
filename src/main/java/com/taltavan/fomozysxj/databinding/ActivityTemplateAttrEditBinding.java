package com.taltavan.fomozysxj.databinding;

import android.view.View;
import android.widget.EditText;

public abstract class ActivityTemplateAttrEditBinding extends StaticBinding {
  public final View llHead;
  public final EditText editText;

  ActivityTemplateAttrEditBinding(View root, View llHead, EditText editText) {
    super(root);
    this.llHead = llHead;
    this.editText = editText;
  }
}

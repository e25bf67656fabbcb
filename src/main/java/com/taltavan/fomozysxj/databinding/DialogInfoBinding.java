package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_info: the settings info and its close button.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final View tvClose;

  /**
   * Only tvClose is exposed. The subclass passes it from binding slot 1 and has no observed
   * fields.
   */
  public DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
  }
}

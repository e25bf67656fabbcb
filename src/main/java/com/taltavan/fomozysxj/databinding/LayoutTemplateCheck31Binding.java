/*
 * Declares an abstract binding with no view fields. Its static inflate inflates
 * layout_template_check_31 through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent and returns the concrete binding for that layout.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck31Binding extends ViewDataBinding {
  public LayoutTemplateCheck31Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true, the new view is added to root, which must then be non-null.
   */
  @NonNull
  public static LayoutTemplateCheck31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateCheck31Binding>inflateInternal(inflater, R.layout.layout_template_check_31, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

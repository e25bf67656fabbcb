/*
 * Exposes the description text view of the check 17 layout as a final field, and inflates that
 * layout into a binding. The constructor stores the view once.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateCheck17Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  public LayoutTemplateCheck17Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LayoutTemplateCheck17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null. attachToRoot true adds the inflated view to
    // root.
    return ViewDataBinding.<LayoutTemplateCheck17Binding>inflateInternal(inflater, R.layout.layout_template_check_17, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

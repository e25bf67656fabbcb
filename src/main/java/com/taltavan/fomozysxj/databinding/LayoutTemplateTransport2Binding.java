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

/**
 * Typed holder for the four views of layout_template_transport_2; every field is final and set
 * only in the constructor.
 */
public abstract class LayoutTemplateTransport2Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final View tip1Title;

  /**
   * Argument order must match what the subclass passes in. date and time share a type, so a swap
   * still compiles.
   */
  public LayoutTemplateTransport2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView time, TextView tip1, View tip1Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.time = time;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
  }

  @NonNull
  public static LayoutTemplateTransport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component from DataBindingUtil.
    return ViewDataBinding.<LayoutTemplateTransport2Binding>inflateInternal(inflater, R.layout.layout_template_transport_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

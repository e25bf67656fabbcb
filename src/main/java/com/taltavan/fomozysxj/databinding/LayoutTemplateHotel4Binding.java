/*
 * Typed access to three id-tagged TextViews of layout_template_hotel_4: date, time and location. A
 * concrete subclass supplies the views, and inflate creates the layout and returns the binding for
 * it.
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

public abstract class LayoutTemplateHotel4Binding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLocation;

  /**
   * The views are stored as final fields, and _localFieldCount is handed to the base class as its
   * observed-field count.
   */
  public LayoutTemplateHotel4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, TextView time, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.time = time;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static LayoutTemplateHotel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutTemplateHotel4Binding>inflateInternal(inflater, R.layout.layout_template_hotel_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

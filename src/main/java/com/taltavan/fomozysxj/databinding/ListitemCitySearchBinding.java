/*
 * Holds the row's tvName and tvLocation TextViews. inflate passes no parent, attachToRoot false
 * and a null binding component, so the row it returns is not attached to any view group.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

/** Binding for R.layout.listitem_city_search: one place row: name and address. */
public abstract class ListitemCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvLocation;

  /**
   * tvName comes first, then tvLocation; the subclass passes slots 1 and 2 in that order.
   */
  protected ListitemCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static ListitemCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.listitem_city_search, null, false, null);
  }
}

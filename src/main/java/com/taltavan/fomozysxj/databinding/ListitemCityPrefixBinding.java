/*
 * Holds the prefix row's two TextViews. inflate passes no parent, attachToRoot false and a null
 * binding component to inflateInternal, so each call returns a new row that is not attached to any
 * view group.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

/** Binding for R.layout.listitem_city_prefix: one prefix row: its text and the mark of the current one. */
public abstract class ListitemCityPrefixBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrefix;
  @NonNull
  public final TextView imgConfirm;

  /**
   * Protected, so only subclasses can create instances; tvPrefix is taken before imgConfirm, and
   * both are typed TextView.
   */
  protected ListitemCityPrefixBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrefix, TextView imgConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrefix = tvPrefix;
    this.imgConfirm = imgConfirm;
  }

  @NonNull
  public static ListitemCityPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.listitem_city_prefix, null, false, null);
  }
}

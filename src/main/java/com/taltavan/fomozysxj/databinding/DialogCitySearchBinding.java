/*
 * Holds the seven views of the place picker sheet: close, the search box, refresh, three prefix
 * views and the place list. The constructor stores each view in a final field in parameter order.
 * inflate builds the layout with no parent and no DataBindingComponent, so the tree it returns is
 * detached.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

/** Binding for R.layout.dialog_city_search: the place picker: close, search box, refresh, address prefix and the place list. */
public abstract class DialogCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgClose;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final TextView tvRefresh;
  @NonNull
  public final TextView tvCityPrefix;
  @NonNull
  public final TextView tvGoCityPrefix;
  @NonNull
  public final TextView tvCityPrefixAlter;
  @NonNull
  public final RecyclerView rvCityList;

  /**
   * This order fixes which bindings slot lands in which field; swapping two TextView parameters
   * would still compile but would wire the wrong views.
   */
  protected DialogCitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgClose, EditText etSearch, TextView tvRefresh, TextView tvCityPrefix, TextView tvGoCityPrefix, TextView tvCityPrefixAlter, RecyclerView rvCityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.etSearch = etSearch;
    this.tvRefresh = tvRefresh;
    this.tvCityPrefix = tvCityPrefix;
    this.tvGoCityPrefix = tvGoCityPrefix;
    this.tvCityPrefixAlter = tvCityPrefixAlter;
    this.rvCityList = rvCityList;
  }

  @NonNull
  public static DialogCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.dialog_city_search, null, false, null);
  }
}

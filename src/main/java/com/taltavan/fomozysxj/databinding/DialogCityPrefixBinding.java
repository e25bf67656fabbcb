/*
 * Holds the close view and the prefix list of the prefix sheet, and inflates that layout without a
 * parent.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

/** Binding for R.layout.dialog_city_prefix: the address prefix sheet: close and the prefix list. */
public abstract class DialogCityPrefixBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgClose;
  @NonNull
  public final RecyclerView rvPrefixList;

  protected DialogCityPrefixBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgClose, RecyclerView rvPrefixList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvPrefixList = rvPrefixList;
  }

  @NonNull
  public static DialogCityPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the tree comes back detached, so the root's layout_
    // parameters are not applied until the tree is added to a container; the last null means no
    // DataBindingComponent is used.
    return inflateInternal(inflater, R.layout.dialog_city_prefix, null, false, null);
  }
}

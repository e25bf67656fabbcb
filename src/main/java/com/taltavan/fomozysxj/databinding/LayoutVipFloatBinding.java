/*
 * Holds the two views of layout_vip_float as plain View references. Its inflate call goes through
 * ViewDataBinding.inflateInternal with a null binding component rather than the default one, and
 * returns the result as this type. The constructor just stores the views.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

/** Binding for R.layout.layout_vip_float: the draggable membership button and its close mark. */
public abstract class LayoutVipFloatBinding extends ViewDataBinding {
  @NonNull
  public final View imgVipIconClose;
  @NonNull
  public final View rlVipIcon;

  /**
   * imgVipIconClose comes before rlVipIcon, and each is stored by position.
   */
  public LayoutVipFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgVipIconClose, View rlVipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVipIconClose = imgVipIconClose;
    this.rlVipIcon = rlVipIcon;
  }

  @NonNull
  public static LayoutVipFloatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutVipFloatBinding>inflateInternal(inflater, R.layout.layout_vip_float, root, attachToRoot, null);
  }
}

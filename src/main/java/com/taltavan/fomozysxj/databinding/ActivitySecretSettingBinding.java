/*
 * Declares the typed handle for the activity_secret_setting layout. It has five final view fields
 * filled by the constructor, plus static factories that either inflate
 * R.layout.activity_secret_setting through ViewDataBinding.inflateInternal or attach to an
 * existing view through ViewDataBinding's static bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so every path
 * ends in one of those two library calls.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

public abstract class ActivitySecretSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlSdk;

  @NonNull
  public final RelativeLayout rlSecret;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the super call in ActivitySecretSettingBindingImpl. The three
   * RelativeLayouts are adjacent, so swapping them would still compile but attach, say, rlSdk to
   * the view meant for rlPermission.
   */
  public ActivitySecretSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RelativeLayout rlPermission, RelativeLayout rlSdk, RelativeLayout rlSecret,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlPermission = rlPermission;
    this.rlSdk = rlSdk;
    this.rlSecret = rlSecret;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretSettingBinding>inflateInternal(inflater, R.layout.activity_secret_setting, root, attachToRoot, component);
  }

  /**
   * Behaves the same as inflate(inflater, null, false): the result is not attached to any parent,
   * so root layout parameters are not applied yet.
   */
  @NonNull
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecretSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretSettingBinding>inflateInternal(inflater, R.layout.activity_secret_setting, null, false, component);
  }

  public static ActivitySecretSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int). The cast throws
    // ClassCastException if the binding found for view is of another type.
    return (ActivitySecretSettingBinding)bind(component, view, R.layout.activity_secret_setting);
  }
}

/*
 * Holds the settings screen views that code reaches by id: three switch views, six row views and
 * the head view. The constructor only stores each view in its final field, so the fields never
 * change after construction. The subclass passes the views from its id map, and it must pass them
 * in this parameter order.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_setting: three switches, the page rows and the title bar.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull public final View imgKeepOriginSwitch;
  @NonNull public final View imgWatermarkSwitch;
  @NonNull public final View imgLineSwitch;
  @NonNull public final View rlSecret;
  @NonNull public final View rlUserService;
  @NonNull public final View rlSdk;
  @NonNull public final View rlInfo;
  @NonNull public final View rlLogOff;
  @NonNull public final View rlLogout;
  @NonNull public final View llHead;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgKeepOriginSwitch, View imgWatermarkSwitch, View imgLineSwitch, View rlSecret,
      View rlUserService, View rlSdk, View rlInfo, View rlLogOff, View rlLogout, View llHead) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKeepOriginSwitch = imgKeepOriginSwitch;
    this.imgWatermarkSwitch = imgWatermarkSwitch;
    this.imgLineSwitch = imgLineSwitch;
    this.rlSecret = rlSecret;
    this.rlUserService = rlUserService;
    this.rlSdk = rlSdk;
    this.rlInfo = rlInfo;
    this.rlLogOff = rlLogOff;
    this.rlLogout = rlLogout;
    this.llHead = llHead;
  }
}

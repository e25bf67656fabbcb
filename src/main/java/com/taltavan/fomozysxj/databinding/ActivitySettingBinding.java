package com.taltavan.fomozysxj.databinding;

import android.view.View;

public abstract class ActivitySettingBinding extends StaticBinding {
  public final View imgKeepOriginSwitch, imgWatermarkSwitch, imgLineSwitch, rlSecret, rlUserService, rlSdk, rlInfo, rlLogOff, rlLogout, llHead;

  ActivitySettingBinding(View root, View imgKeepOriginSwitch, View imgWatermarkSwitch, View imgLineSwitch, View rlSecret, View rlUserService, View rlSdk, View rlInfo, View rlLogOff, View rlLogout, View llHead) {
    super(root);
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

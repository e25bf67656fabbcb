package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.taltavan.fomozysxj.R;

public abstract class LayoutVipFloatBinding extends StaticBinding {
  public final View imgVipIconClose, rlVipIcon;

  LayoutVipFloatBinding(View root, View imgVipIconClose, View rlVipIcon) {
    super(root);
    this.imgVipIconClose = imgVipIconClose;
    this.rlVipIcon = rlVipIcon;
  }

  public static LayoutVipFloatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_vip_float, root, attach, null);
  }
}

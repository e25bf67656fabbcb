package com.taltavan.fomozysxj.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogHomeSelectTemplateBinding extends StaticBinding {
  public final View imgCancel, imgConfirm;
  public final TabLayout tlTab;
  public final ViewPager vpViewpager;

  DialogHomeSelectTemplateBinding(View root, View imgCancel, View imgConfirm, TabLayout tlTab, ViewPager vpViewpager) {
    super(root);
    this.imgCancel = imgCancel;
    this.imgConfirm = imgConfirm;
    this.tlTab = tlTab;
    this.vpViewpager = vpViewpager;
  }

  public static DialogHomeSelectTemplateBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}

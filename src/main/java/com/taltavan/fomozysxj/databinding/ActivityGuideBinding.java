package com.taltavan.fomozysxj.databinding;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityGuideBinding extends StaticBinding {
  public final ViewPager2 guideViewpager;

  ActivityGuideBinding(View root, ViewPager2 guideViewpager) {
    super(root);
    this.guideViewpager = guideViewpager;
  }
}

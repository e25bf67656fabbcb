/*
 * Typed access to the guide layout's pager. The subclass finds the view and passes it to this
 * constructor, which sets the field once.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.activity_guide: the guide's pager.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 guideViewpager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, the number of observable fields the
   * binding watches.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 guideViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewpager = guideViewpager;
  }
}

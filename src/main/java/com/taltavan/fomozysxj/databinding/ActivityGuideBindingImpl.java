package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.taltavan.fomozysxj.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.guide_viewpager);

  public ActivityGuideBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private ActivityGuideBindingImpl(View root, Object[] b) {
    super(root, (ViewPager2) b[1]);
    setRootTag(root);
  }
}

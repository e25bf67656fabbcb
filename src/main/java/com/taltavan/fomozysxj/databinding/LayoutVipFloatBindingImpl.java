package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutVipFloatBindingImpl extends LayoutVipFloatBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.img_vip_icon_close, R.id.rl_vip_icon);

  public LayoutVipFloatBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private LayoutVipFloatBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (View) b[2]);
    setRootTag(root);
  }
}

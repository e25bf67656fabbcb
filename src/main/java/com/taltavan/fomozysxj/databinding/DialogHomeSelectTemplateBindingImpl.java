package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.taltavan.fomozysxj.R;

public class DialogHomeSelectTemplateBindingImpl extends DialogHomeSelectTemplateBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.img_cancel, R.id.img_confirm, R.id.tl_tab, R.id.vp_viewpager);

  public DialogHomeSelectTemplateBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private DialogHomeSelectTemplateBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (View) b[2], (TabLayout) b[3], (ViewPager) b[4]);
    setRootTag(root);
  }
}

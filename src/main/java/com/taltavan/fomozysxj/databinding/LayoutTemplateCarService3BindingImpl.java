package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCarService3BindingImpl extends LayoutTemplateCarService3Binding {
  private static final SparseIntArray sViewsWithIds = ids();

  public LayoutTemplateCarService3BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private LayoutTemplateCarService3BindingImpl(View root, Object[] b) {
    super(root);
    setRootTag(root);
  }
}

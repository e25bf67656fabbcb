package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplatePropertyManagement5BindingImpl extends LayoutTemplatePropertyManagement5Binding {
  private static final SparseIntArray sViewsWithIds = ids();

  public LayoutTemplatePropertyManagement5BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private LayoutTemplatePropertyManagement5BindingImpl(View root, Object[] b) {
    super(root);
    setRootTag(root);
  }
}

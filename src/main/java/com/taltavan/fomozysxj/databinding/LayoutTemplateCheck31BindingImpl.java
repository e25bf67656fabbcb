package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCheck31BindingImpl extends LayoutTemplateCheck31Binding {
  private static final SparseIntArray sViewsWithIds = ids();

  public LayoutTemplateCheck31BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private LayoutTemplateCheck31BindingImpl(View root, Object[] b) {
    super(root);
    setRootTag(root);
  }
}

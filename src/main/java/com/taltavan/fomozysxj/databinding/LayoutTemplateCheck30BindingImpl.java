package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCheck30BindingImpl extends LayoutTemplateCheck30Binding {
  private static final SparseIntArray sViewsWithIds = ids();

  public LayoutTemplateCheck30BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private LayoutTemplateCheck30BindingImpl(View root, Object[] b) {
    super(root);
    setRootTag(root);
  }
}

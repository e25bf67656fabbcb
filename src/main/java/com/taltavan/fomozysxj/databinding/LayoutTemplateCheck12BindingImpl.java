package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCheck12BindingImpl extends LayoutTemplateCheck12Binding {
  private static final SparseIntArray sViewsWithIds = ids();

  public LayoutTemplateCheck12BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 1, null, sViewsWithIds));
  }

  private LayoutTemplateCheck12BindingImpl(View root, Object[] b) {
    super(root);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCheck17BindingImpl extends LayoutTemplateCheck17Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_desc);

  public LayoutTemplateCheck17BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private LayoutTemplateCheck17BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1]);
    setRootTag(root);
  }
}

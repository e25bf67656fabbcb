package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateArchitecture7BindingImpl extends LayoutTemplateArchitecture7Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.tip3);

  public LayoutTemplateArchitecture7BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateArchitecture7BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (View) b[2], (TextView) b[3], (View) b[4], (TextView) b[5]);
    setRootTag(root);
  }
}

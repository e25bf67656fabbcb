package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCarService7BindingImpl extends LayoutTemplateCarService7Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip1_title, R.id.tip2_title);

  public LayoutTemplateCarService7BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateCarService7BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (View) b[4], (TextView) b[2], (View) b[5], (TextView) b[3]);
    setRootTag(root);
  }
}

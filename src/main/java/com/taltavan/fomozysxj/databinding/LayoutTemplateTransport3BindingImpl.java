package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateTransport3BindingImpl extends LayoutTemplateTransport3Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.date, R.id.time, R.id.tip1, R.id.tip1_title);

  public LayoutTemplateTransport3BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private LayoutTemplateTransport3BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (View) b[4]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateRepast9BindingImpl extends LayoutTemplateRepast9Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_week, R.id.tv_location, R.id.tv_time);

  public LayoutTemplateRepast9BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private LayoutTemplateRepast9BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[3], (TextView) b[4], (TextView) b[2]);
    setRootTag(root);
  }
}

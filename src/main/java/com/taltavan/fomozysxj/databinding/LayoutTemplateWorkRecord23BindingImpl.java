package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateWorkRecord23BindingImpl extends LayoutTemplateWorkRecord23Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv1, R.id.tv_time, R.id.tv_week, R.id.tv_location, R.id.tv_high_light);

  public LayoutTemplateWorkRecord23BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private LayoutTemplateWorkRecord23BindingImpl(View root, Object[] b) {
    super(root, (View) b[2], (TextView) b[1], (TextView) b[6], (TextView) b[5], (TextView) b[3], (TextView) b[4]);
    setRootTag(root);
  }
}

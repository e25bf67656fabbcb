package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateClockIn7BindingImpl extends LayoutTemplateClockIn7Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_time_container, R.id.tv_location_container, R.id.tv_location, R.id.tv_time, R.id.tv_date);

  public LayoutTemplateClockIn7BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateClockIn7BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[5], (TextView) b[3], (View) b[2], (TextView) b[4], (View) b[1]);
    setRootTag(root);
  }
}

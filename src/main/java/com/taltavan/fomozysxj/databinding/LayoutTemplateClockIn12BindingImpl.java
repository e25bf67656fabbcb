package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateClockIn12BindingImpl extends LayoutTemplateClockIn12Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_time_container, R.id.tv_location, R.id.tv_location_container, R.id.tv_time, R.id.tv_date);

  public LayoutTemplateClockIn12BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateClockIn12BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[5], (TextView) b[2], (View) b[3], (TextView) b[4], (View) b[1]);
    setRootTag(root);
  }
}

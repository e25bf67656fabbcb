package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateNewYear2BindingImpl extends LayoutTemplateNewYear2Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_time, R.id.tv_date, R.id.tv_week, R.id.tv_location, R.id.v_location_icon);

  public LayoutTemplateNewYear2BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateNewYear2BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[2], (TextView) b[4], (TextView) b[1], (TextView) b[3], (View) b[5]);
    setRootTag(root);
  }
}

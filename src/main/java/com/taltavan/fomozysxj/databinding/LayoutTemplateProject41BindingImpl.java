package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject41BindingImpl extends LayoutTemplateProject41Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_location, R.id.tv_time, R.id.tv_date, R.id.tv_time_container, R.id.tv_location_title);

  public LayoutTemplateProject41BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateProject41BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[3], (TextView) b[1], (View) b[5], (TextView) b[2], (View) b[4]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject18BindingImpl extends LayoutTemplateProject18Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_time, R.id.tv_date, R.id.tip1, R.id.tip1_title, R.id.tip3, R.id.tip3_title, R.id.tv_time_container, R.id.tv_location_title, R.id.tv_location);

  public LayoutTemplateProject18BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private LayoutTemplateProject18BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[3], (View) b[4], (TextView) b[5], (View) b[6], (TextView) b[2], (TextView) b[9], (View) b[8], (TextView) b[1], (View) b[7]);
    setRootTag(root);
  }
}

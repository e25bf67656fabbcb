package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC4r5BindingImpl extends LayoutTemplateProjectC4r5Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_time, R.id.tv_time_title, R.id.tv_location, R.id.tv_loc_title);

  public LayoutTemplateProjectC4r5BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC4r5BindingImpl(View root, Object[] b) {
    super(root, (View) b[4], (TextView) b[3], (TextView) b[1], (View) b[2]);
    setRootTag(root);
  }
}

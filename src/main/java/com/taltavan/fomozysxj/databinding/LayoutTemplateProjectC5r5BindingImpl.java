package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC5r5BindingImpl extends LayoutTemplateProjectC5r5Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_datetime, R.id.tv_area, R.id.v_area_title, R.id.tv_content, R.id.v_content_title, R.id.tv_location, R.id.v_location_title);

  public LayoutTemplateProjectC5r5BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC5r5BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[2], (TextView) b[4], (TextView) b[1], (TextView) b[6], (View) b[3], (View) b[5], (View) b[7]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC5r3BindingImpl extends LayoutTemplateProjectC5r3Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_datetime, R.id.tv_construction_area, R.id.v_construction_area_title, R.id.tv_acceptance_content, R.id.v_acceptance_content_title, R.id.tv_location, R.id.v_location_title, R.id.tv_organ, R.id.v_organ_title);

  public LayoutTemplateProjectC5r3BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC5r3BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[4], (TextView) b[2], (TextView) b[1], (TextView) b[6], (TextView) b[8], (View) b[5], (View) b[3], (View) b[7], (View) b[9]);
    setRootTag(root);
  }
}

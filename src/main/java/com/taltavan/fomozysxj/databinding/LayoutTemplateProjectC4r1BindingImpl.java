package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC4r1BindingImpl extends LayoutTemplateProjectC4r1Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_datetime, R.id.tv_area, R.id.v_area_title, R.id.tv_project_name, R.id.v_project_name_title, R.id.tv_location, R.id.v_location_title);

  public LayoutTemplateProjectC4r1BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC4r1BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[2], (TextView) b[1], (TextView) b[6], (TextView) b[4], (View) b[3], (View) b[7], (View) b[5]);
    setRootTag(root);
  }
}

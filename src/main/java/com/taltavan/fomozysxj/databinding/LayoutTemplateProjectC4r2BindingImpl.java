package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC4r2BindingImpl extends LayoutTemplateProjectC4r2Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_datetime, R.id.tv_project_name, R.id.v_project_name_title, R.id.tv_problem, R.id.v_problem_title, R.id.tv_location, R.id.v_location_title, R.id.tv_people_name, R.id.v_people_name_title);

  public LayoutTemplateProjectC4r2BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC4r2BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[6], (TextView) b[8], (TextView) b[4], (TextView) b[2], (View) b[7], (View) b[9], (View) b[5], (View) b[3]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC3r3BindingImpl extends LayoutTemplateProjectC3r3Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_datetime, R.id.tv_type, R.id.v_type_title, R.id.tv_content, R.id.v_content_title, R.id.tv_number, R.id.v_number_title, R.id.tv_people_name, R.id.v_people_name_title);

  public LayoutTemplateProjectC3r3BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC3r3BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[4], (TextView) b[1], (TextView) b[6], (TextView) b[8], (TextView) b[2], (View) b[5], (View) b[7], (View) b[9], (View) b[3]);
    setRootTag(root);
  }
}

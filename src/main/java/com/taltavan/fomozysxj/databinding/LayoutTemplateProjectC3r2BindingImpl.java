package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProjectC3r2BindingImpl extends LayoutTemplateProjectC3r2Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_datetime, R.id.tv_content, R.id.v_content_title, R.id.tv_danger, R.id.tv_danger_title, R.id.tv_people_name, R.id.v_people_name_title);

  public LayoutTemplateProjectC3r2BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private LayoutTemplateProjectC3r2BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[2], (TextView) b[4], (View) b[5], (TextView) b[1], (TextView) b[6], (View) b[3], (View) b[7]);
    setRootTag(root);
  }
}

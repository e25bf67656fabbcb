package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject22BindingImpl extends LayoutTemplateProject22Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.tip3, R.id.tip3_title, R.id.tv_time_container, R.id.tv_time, R.id.tv_date);

  public LayoutTemplateProject22BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private LayoutTemplateProject22BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (View) b[2], (TextView) b[3], (View) b[4], (TextView) b[5], (View) b[6], (TextView) b[9], (TextView) b[8], (View) b[7]);
    setRootTag(root);
  }
}

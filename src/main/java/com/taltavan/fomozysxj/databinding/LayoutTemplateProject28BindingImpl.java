package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject28BindingImpl extends LayoutTemplateProject28Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.tv_time_container, R.id.tv_time, R.id.tv_date);

  public LayoutTemplateProject28BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private LayoutTemplateProject28BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (View) b[2], (TextView) b[3], (View) b[4], (TextView) b[7], (TextView) b[6], (View) b[5]);
    setRootTag(root);
  }
}

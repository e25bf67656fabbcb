package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject34BindingImpl extends LayoutTemplateProject34Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.tip3, R.id.tip3_title, R.id.tip4, R.id.tip4_title, R.id.tv_time_container, R.id.tv_time, R.id.tv_date);

  public LayoutTemplateProject34BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 12, null, sViewsWithIds));
  }

  private LayoutTemplateProject34BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (View) b[2], (TextView) b[3], (View) b[4], (TextView) b[5], (View) b[6], (TextView) b[7], (View) b[8], (TextView) b[11], (TextView) b[10], (View) b[9]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateWorkRecord13BindingImpl extends LayoutTemplateWorkRecord13Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_time, R.id.tv_week, R.id.tv_location, R.id.tip1, R.id.tip1_title);

  public LayoutTemplateWorkRecord13BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private LayoutTemplateWorkRecord13BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[5], (View) b[6], (TextView) b[1], (TextView) b[4], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}

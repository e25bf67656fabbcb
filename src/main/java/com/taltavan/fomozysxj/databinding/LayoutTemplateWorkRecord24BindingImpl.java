package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateWorkRecord24BindingImpl extends LayoutTemplateWorkRecord24Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_week, R.id.tv_location, R.id.tv1, R.id.tv_high_light);

  public LayoutTemplateWorkRecord24BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateWorkRecord24BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[4], (TextView) b[1], (TextView) b[5], (TextView) b[3], (TextView) b[2]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCheck20BindingImpl extends LayoutTemplateCheck20Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_week, R.id.tv_location, R.id.check_txt, R.id.tv_time);

  public LayoutTemplateCheck20BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateCheck20BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[4], (TextView) b[1], (TextView) b[3], (TextView) b[5], (TextView) b[2]);
    setRootTag(root);
  }
}

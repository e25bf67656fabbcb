package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateCheck13BindingImpl extends LayoutTemplateCheck13Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tv_date, R.id.tv_time, R.id.tip1_title);

  public LayoutTemplateCheck13BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 5, null, sViewsWithIds));
  }

  private LayoutTemplateCheck13BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (View) b[4], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateWorkRecord5BindingImpl extends LayoutTemplateWorkRecord5Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_location, R.id.tv_title);

  public LayoutTemplateWorkRecord5BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private LayoutTemplateWorkRecord5BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}

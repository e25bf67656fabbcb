package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateHotel3BindingImpl extends LayoutTemplateHotel3Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.date, R.id.time, R.id.tv_location);

  public LayoutTemplateHotel3BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private LayoutTemplateHotel3BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}

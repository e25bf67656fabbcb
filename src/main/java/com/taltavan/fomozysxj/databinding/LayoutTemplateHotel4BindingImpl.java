package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateHotel4BindingImpl extends LayoutTemplateHotel4Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.date, R.id.time, R.id.tv_location);

  public LayoutTemplateHotel4BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private LayoutTemplateHotel4BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[2], (TextView) b[3]);
    setRootTag(root);
  }
}

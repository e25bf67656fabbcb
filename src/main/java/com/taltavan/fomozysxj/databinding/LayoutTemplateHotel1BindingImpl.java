package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateHotel1BindingImpl extends LayoutTemplateHotel1Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_week, R.id.v_location_icon, R.id.tv_location, R.id.tv_time);

  public LayoutTemplateHotel1BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateHotel1BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[4], (TextView) b[5], (TextView) b[2], (View) b[3]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplatePollutionPrevention12BindingImpl extends LayoutTemplatePollutionPrevention12Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_location, R.id.tv_date, R.id.tv_week);

  public LayoutTemplatePollutionPrevention12BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private LayoutTemplatePollutionPrevention12BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[2], (TextView) b[1], (TextView) b[3]);
    setRootTag(root);
  }
}

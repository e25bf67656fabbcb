package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class ListitemCitySearchBindingImpl extends ListitemCitySearchBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_name, R.id.tv_location);

  public ListitemCitySearchBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private ListitemCitySearchBindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}

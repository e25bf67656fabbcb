package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class ListitemCityPrefixBindingImpl extends ListitemCityPrefixBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_prefix, R.id.img_confirm);

  public ListitemCityPrefixBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private ListitemCityPrefixBindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (TextView) b[2]);
    setRootTag(root);
  }
}

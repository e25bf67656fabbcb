package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.taltavan.fomozysxj.R;

public class DialogCityPrefixBindingImpl extends DialogCityPrefixBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.img_close, R.id.rv_prefix_list);

  public DialogCityPrefixBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private DialogCityPrefixBindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (RecyclerView) b[2]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class DialogInfoBindingImpl extends DialogInfoBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_close);

  public DialogInfoBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 2, null, sViewsWithIds));
  }

  private DialogInfoBindingImpl(View root, Object[] b) {
    super(root, (View) b[1]);
    setRootTag(root);
  }
}

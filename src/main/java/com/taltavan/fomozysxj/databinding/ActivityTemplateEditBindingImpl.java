package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.taltavan.fomozysxj.R;

public class ActivityTemplateEditBindingImpl extends ActivityTemplateEditBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.ll_head, R.id.rv_attrs, R.id.tv_finish);

  public ActivityTemplateEditBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private ActivityTemplateEditBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (RecyclerView) b[2], (View) b[3]);
    setRootTag(root);
  }
}

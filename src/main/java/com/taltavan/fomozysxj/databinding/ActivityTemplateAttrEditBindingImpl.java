package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class ActivityTemplateAttrEditBindingImpl extends ActivityTemplateAttrEditBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.ll_head, R.id.edit_text);

  public ActivityTemplateAttrEditBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 3, null, sViewsWithIds));
  }

  private ActivityTemplateAttrEditBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (EditText) b[2]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateProject4BindingImpl extends LayoutTemplateProject4Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.iv_pic, R.id.tip1, R.id.tip1_title);

  public LayoutTemplateProject4BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 4, null, sViewsWithIds));
  }

  private LayoutTemplateProject4BindingImpl(View root, Object[] b) {
    super(root, (ImageView) b[1], (TextView) b[2], (View) b[3]);
    setRootTag(root);
  }
}

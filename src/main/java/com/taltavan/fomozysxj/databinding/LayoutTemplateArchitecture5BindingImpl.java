package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateArchitecture5BindingImpl extends LayoutTemplateArchitecture5Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.iv_brand, R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.tip3);

  public LayoutTemplateArchitecture5BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private LayoutTemplateArchitecture5BindingImpl(View root, Object[] b) {
    super(root, (ImageView) b[1], (TextView) b[2], (View) b[3], (TextView) b[4], (View) b[5], (TextView) b[6]);
    setRootTag(root);
  }
}

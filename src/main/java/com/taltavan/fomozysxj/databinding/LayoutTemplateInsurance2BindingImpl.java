package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateInsurance2BindingImpl extends LayoutTemplateInsurance2Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.iv_brand, R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.date, R.id.date_title);

  public LayoutTemplateInsurance2BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private LayoutTemplateInsurance2BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[6], (View) b[7], (ImageView) b[1], (TextView) b[2], (View) b[3], (TextView) b[4], (View) b[5]);
    setRootTag(root);
  }
}

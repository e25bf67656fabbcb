package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateInsurance4BindingImpl extends LayoutTemplateInsurance4Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tip1, R.id.tip1_title, R.id.tip2, R.id.tip2_title, R.id.date, R.id.date_title);

  public LayoutTemplateInsurance4BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private LayoutTemplateInsurance4BindingImpl(View root, Object[] b) {
    super(root, (TextView) b[5], (View) b[6], (TextView) b[1], (View) b[2], (TextView) b[3], (View) b[4]);
    setRootTag(root);
  }
}

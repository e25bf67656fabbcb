package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateWorkRecord12BindingImpl extends LayoutTemplateWorkRecord12Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.iv_brand, R.id.tv_date, R.id.tv_time, R.id.tv_week, R.id.tv_location, R.id.tv_brand_title, R.id.tv_brand_slogan);

  public LayoutTemplateWorkRecord12BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private LayoutTemplateWorkRecord12BindingImpl(View root, Object[] b) {
    super(root, (ImageView) b[1], (TextView) b[7], (TextView) b[6], (TextView) b[2], (TextView) b[5], (TextView) b[3], (TextView) b[4]);
    setRootTag(root);
  }
}

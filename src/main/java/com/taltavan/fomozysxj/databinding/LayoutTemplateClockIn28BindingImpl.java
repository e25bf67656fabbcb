package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateClockIn28BindingImpl extends LayoutTemplateClockIn28Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_week, R.id.tv_time, R.id.tv_location, R.id.img1, R.id.tv_time_long, R.id.img2, R.id.tv_pic_num);

  public LayoutTemplateClockIn28BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 9, null, sViewsWithIds));
  }

  private LayoutTemplateClockIn28BindingImpl(View root, Object[] b) {
    super(root, (View) b[5], (View) b[7], (TextView) b[1], (TextView) b[4], (TextView) b[8], (TextView) b[3], (TextView) b[6], (TextView) b[2]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class LayoutTemplateClockIn4BindingImpl extends LayoutTemplateClockIn4Binding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.tv_date, R.id.tv_location, R.id.cl_note, R.id.tv_commit, R.id.tv_time);

  public LayoutTemplateClockIn4BindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private LayoutTemplateClockIn4BindingImpl(View root, Object[] b) {
    super(root, (View) b[3], (TextView) b[4], (TextView) b[1], (TextView) b[2], (TextView) b[5]);
    setRootTag(root);
  }
}

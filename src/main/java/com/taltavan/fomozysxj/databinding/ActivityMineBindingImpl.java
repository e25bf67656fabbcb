package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.fl_ad, R.id.iv_back, R.id.cl_user_agreement, R.id.cl_privacy_center, R.id.cl_privacy_policy, R.id.cl_feedback, R.id.cl_update, R.id.cl_contact, R.id.tv_contact);

  public ActivityMineBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 10, null, sViewsWithIds));
  }

  private ActivityMineBindingImpl(View root, Object[] b) {
    super(root, (FrameLayout) b[1], (View) b[2], (View) b[3], (View) b[4], (View) b[5], (View) b[6], (View) b[7], (View) b[8], (TextView) b[9]);
    setRootTag(root);
  }
}

package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.img_keep_origin_switch, R.id.img_watermark_switch, R.id.img_line_switch, R.id.rl_secret, R.id.rl_user_service, R.id.rl_sdk, R.id.rl_info, R.id.rl_log_off, R.id.rl_logout, R.id.ll_head);

  public ActivitySettingBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 11, null, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (View) b[2], (View) b[3], (View) b[4], (View) b[5], (View) b[6], (View) b[7], (View) b[8], (View) b[9], (View) b[10]);
    setRootTag(root);
  }
}

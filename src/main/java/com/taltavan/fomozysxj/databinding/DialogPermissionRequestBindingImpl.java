package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.img_close, R.id.permission_camera, R.id.permission_location, R.id.permission_storage, R.id.tv_go_open);

  public DialogPermissionRequestBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 6, null, sViewsWithIds));
  }

  private DialogPermissionRequestBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (View) b[2], (View) b[3], (View) b[4], (View) b[5]);
    setRootTag(root);
  }
}

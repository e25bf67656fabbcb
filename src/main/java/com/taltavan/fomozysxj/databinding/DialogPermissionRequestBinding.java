package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.taltavan.fomozysxj.R;

public abstract class DialogPermissionRequestBinding extends StaticBinding {
  public final View imgClose, permissionCamera, permissionLocation, permissionStorage, tvGoOpen;

  DialogPermissionRequestBinding(View root, View imgClose, View permissionCamera, View permissionLocation, View permissionStorage, View tvGoOpen) {
    super(root);
    this.imgClose = imgClose;
    this.permissionCamera = permissionCamera;
    this.permissionLocation = permissionLocation;
    this.permissionStorage = permissionStorage;
    this.tvGoOpen = tvGoOpen;
  }

  public static DialogPermissionRequestBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.dialog_permission_request, null, false, null);
  }
}

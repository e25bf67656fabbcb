/*
 * Holds the close view, three permission row views and the go-open view of the permission
 * explainer, and inflates that layout on its own. The constructor stores each view once in
 * parameter order, and that order must match the slots the subclass passes.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.taltavan.fomozysxj.R;

/** Binding for R.layout.dialog_permission_request: the permission explainer rows and buttons. */
public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final View imgClose;
  @NonNull
  public final View permissionCamera;
  @NonNull
  public final View permissionLocation;
  @NonNull
  public final View permissionStorage;
  @NonNull
  public final View tvGoOpen;

  public DialogPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgClose, View permissionCamera, View permissionLocation, View permissionStorage, View tvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.permissionCamera = permissionCamera;
    this.permissionLocation = permissionLocation;
    this.permissionStorage = permissionStorage;
    this.tvGoOpen = tvGoOpen;
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the tree comes back detached; the null component
    // means no DataBindingComponent is used.
    return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, null, false, null);
  }
}

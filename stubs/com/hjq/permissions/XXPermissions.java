// Stand-in for XXPermissions (com.hjq.permissions): checks and asks runtime permissions through
// Android's own calls (the activity's result registry); a denial the system won't ask again
// (no rationale to show) is reported as never.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private static int requests;
    private final ComponentActivity activity;
    private String[] permissions = new String[0];

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions((ComponentActivity) context);
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        @SuppressWarnings("unchecked") ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("xxpermissions" + ++requests,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
                    boolean never = false;
                    for (String p : permissions) {
                        if (isGranted(activity, new String[]{p})) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                        }
                    }
                    if (denied.isEmpty()) {
                        callback.onGranted(granted, true);
                        return;
                    }
                    callback.onDenied(denied, never);
                    if (!granted.isEmpty()) callback.onGranted(granted, false);
                });
        // Every permission goes to the system dialog here, whereas XXPermissions sends special
        // permissions, such as drawing over other apps, to their settings screens.
        launcher[0].launch(permissions);
    }
}

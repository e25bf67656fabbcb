// Stand-in for the private ad SDK com.hhjz.adlib: it shows no ad. Server values come from the
// app's own configuration (shared preferences file "hhadsdk_config"), empty when unset.
package com.hhjz.adlib;

import android.content.Context;

public class HHADSDK {
    public static final String CONFIG = "hhadsdk_config";

    /** The master ad switch: ads are off here. */
    public static boolean getAllSwitch(Context context) {
        return false;
    }

    public static String getServerValueByKey(Context context, String key) {
        return context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getString(key, "");
    }
}

// Stand-in for the private ad SDK com.hhjz.adlib: the callbacks of an ad.
package com.hhjz.adlib.adUtils.interceptors;

public interface ADSDKListener {
    void show();

    void error(int code, String message);

    void success();

    void skip();
}

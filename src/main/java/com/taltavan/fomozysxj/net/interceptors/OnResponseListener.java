package com.taltavan.fomozysxj.net.interceptors;

/** The answer of a server call. */
public interface OnResponseListener {
    void onSuccess(Object data);

    /**
     * Code and data arrive as strings, unlike the object given on success.
     */
    void onError(String code, String message, String data);
}

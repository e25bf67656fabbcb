/*
 * Response listener that ignores both outcomes: its error and success callbacks are empty.
 */
package com.taltavan.fomozysxj.activity

import com.taltavan.fomozysxj.net.interceptors.OnResponseListener

class RateAppResponseListener : OnResponseListener {
    override fun onError(code: String?, message: String?, detail: String?) {
    }

    override fun onSuccess(data: Any?) {
    }
}

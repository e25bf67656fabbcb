// Stand-in for the app's HTTP clients net.Net (user API) and net.LoginNet (sign-in): each keeps the
// session token it sends and forms addresses from the base address in settings.
package com.taltavan.fomozysxj.net

import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.utils.SharePreferenceUtils

open class HttpClientSession {
    private var token: String? = null

    /** The saved token, read once until [clear]. */
    val authorization: String?
        get() = token ?: SharePreferenceUtils.getToken(MyApplication.getmInstance()).also { token = it }

    fun url(path: String): String = MyApplication.getmInstance().getString(R.string.server_api_url) + path

    fun clear() {
        token = null
    }
}

class Net private constructor() : HttpClientSession() {
    companion object {
        private val instance = Net()

        @JvmStatic
        fun get(): Net = instance
    }
}

class LoginNet private constructor() : HttpClientSession() {
    companion object {
        private val instance = LoginNet()

        @JvmStatic
        fun get(): LoginNet = instance
    }
}

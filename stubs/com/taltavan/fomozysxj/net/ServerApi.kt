// Stand-in for the sign-in and user server behind the app's net.ServerApi, which is out of reach: the
// service runs here in memory and answers at once. Each call logs the address it stands for (base from settings).
package com.taltavan.fomozysxj.net

import android.util.Log
import com.taltavan.fomozysxj.bean.UserInfo
import com.taltavan.fomozysxj.net.interceptors.OnResponseListener
import com.taltavan.fomozysxj.utils.JsonParser
import java.util.UUID

object ServerApi {
    /** The service's sessions: token -> user. */
    private val sessions = HashMap<String, UserInfo>()

    /** A new visitor session: LoginInfo JSON with a fresh user id and token. */
    @JvmStatic
    fun login(listener: OnResponseListener) {
        Log.d("ServerApi", LoginNet.get().url("login"))
        val token = UUID.randomUUID().toString()
        val userId = UUID.randomUUID().toString()
        sessions[token] = JsonParser.fromJson("{\"userId\":\"$userId\"}", UserInfo::class.java)
        listener.onSuccess(JsonParser.toJson(mapOf("authorization" to token, "userId" to userId)))
    }

    /** The user of the current session, when it is [userId]. */
    @JvmStatic
    fun getUserInfo(userId: String?, listener: OnResponseListener) {
        Log.d("ServerApi", Net.get().url("user/info"))
        val user = sessions[Net.get().authorization]
        if (user != null && user.userId == userId) listener.onSuccess(user) else listener.onError("401", "未登录", "")
    }

    /** Ends the current session's user. */
    @JvmStatic
    fun deleteUser(listener: OnResponseListener) {
        Log.d("ServerApi", Net.get().url("user/delete"))
        sessions.remove(Net.get().authorization)
        listener.onSuccess("")
    }
}

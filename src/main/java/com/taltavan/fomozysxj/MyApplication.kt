/*
 * Keeps the running application object in a static field when the process starts, so the static
 * getters can give out a context without one being passed in. The first getUserInfo call loads the
 * stored user, or a new default one, and caches it. setUserInfo replaces the cache and stores the
 * record. The user id lives only in memory.
 */
package com.taltavan.fomozysxj

import android.app.Application
import android.content.Context
import com.taltavan.fomozysxj.bean.UserInfo
import com.taltavan.fomozysxj.utils.SharePreferenceUtils

/**
 * The app's process start: keeps the application context and the signed-in user (a visitor with
 * no membership until the user server says otherwise).
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // This must run before any companion getter is used, because they read this lateinit field
        // and throw while it is unset.
        mInstance = this
    }

    companion object {
        private lateinit var mInstance: MyApplication
        private var userInfo: UserInfo? = null
        private var userId: String? = null

        @JvmStatic
        fun getmInstance(): Context = mInstance

        @JvmStatic
        fun getContext(): Context = mInstance.applicationContext

        @JvmStatic
        fun getUserInfo(): UserInfo =
            userInfo ?: (SharePreferenceUtils.getUserInfo(mInstance) ?: UserInfo()).also { userInfo = it }

        @JvmStatic
        fun setUserInfo(info: UserInfo?) {
            userInfo = info
            SharePreferenceUtils.saveUserInfo(mInstance, info)
        }

        @JvmStatic
        fun getUserId(): String? = userId

        @JvmStatic
        fun setUserId(id: String?) {
            userId = id
        }
    }
}

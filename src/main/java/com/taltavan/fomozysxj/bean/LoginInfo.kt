package com.taltavan.fomozysxj.bean

/** A sign-in session as the sign-in service answers it (Gson). */
class LoginInfo {
    /**
     * Both stay null when the answer lacks them.
     */
    var authorization: String? = null
    var userId: String? = null
}

package com.taltavan.fomozysxj.utils

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The HTTP client for the contact server. */
class ContactInfoUtils {
    companion object {
        /**
         * One shared client with five-second connect and read timeouts.
         */
        @JvmStatic
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build()
    }
}

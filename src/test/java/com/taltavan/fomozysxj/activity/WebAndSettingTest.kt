/*
 * Covers the web page activity for each page type, the membership page built from HTML with a
 * contact fetched over HTTP, and the settings screen with its switches, rows, logout and account
 * deletion. web starts the page activity with a type extra. Types 0, 1, 3, 4 and 5 load URLs,
 * while type 2 loads HTML data. The membership tests run either with a local HTTP server that
 * answers the contact path or without one. Settings tests set the user in MyApplication first,
 * since a visitor sees neither account row.
 */
package com.taltavan.fomozysxj.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.UserInfo
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import com.taltavan.fomozysxj.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

/** Agreement pages by type, the membership page with and without the contact server, and settings. */
@RunWith(RobolectricTestRunner::class)
class WebAndSettingTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    private fun web(type: Int) =
        Robolectric.buildActivity(WebViewActivity::class.java, Intent(ctx, WebViewActivity::class.java).putExtra("type", type)).setup().get()

    /** The membership page's HTML once the contact request has ended. */
    private fun vipPage(): String {
        // Polls up to 200 times with 25 ms pauses, about five seconds, for loadDataWithBaseURL to
        // have been called.
        val a = web(2)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(a.webView).lastLoadDataWithBaseURL?.let { return it.data }
            Thread.sleep(25)
        }
        throw AssertionError("membership page not loaded")
    }

    @Test
    fun eachTypeLoadsItsPage() {
        val name = ctx.getString(R.string.app_name)
        mapOf(
            0 to Utils.getUserServiceUrl(ctx), 1 to Utils.getSecretServiceUrl(ctx),
            3 to "https://agreement.example/util/xfxy.html?appName=$name&appTheme=示例工作室",
            4 to "https://agreement.example/util/info.html", 5 to "https://agreement.example/util/sdk.html"
        ).forEach { (type, url) -> assertEquals(url, shadowOf(web(type).webView).lastLoadedUrl) }
        // Type 1 gets the privacy policy title, and the title's back area finishes the activity.
        val a = web(1)
        assertEquals("隐私政策", a.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        a.findViewById<View>(R.id.rl_titleBack)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun membershipPageFillsTheContactFromTheServer() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8087), 0)
        var reply = "{\"contactInfo\":\"客服<QQ> 400123\"}"
        server.createContext("/api/appinfo/contact/selContact") { ex ->
            val body = reply.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        // The server is stopped in finally so the port is freed even when an assertion fails.
        try {
            val html = vipPage()
            assertTrue(html, html.contains(ctx.getString(R.string.app_name) + "会员服务协议"))
            // The contact is HTML-escaped in the page, so its angle brackets appear as &lt; and
            // &gt;.
            assertTrue(html, html.contains("联系我们：客服&lt;QQ&gt; 400123</p>"))
            // an empty answer leaves the contact empty
            reply = ""
            assertTrue(vipPage().contains("联系我们：</p>"))
        } finally { server.stop(0) }
    }

    @Test
    fun membershipPageShowsWithoutTheContactServer() {
        val html = vipPage()
        assertTrue(html, html.contains("联系我们：</p>"))
        // With no server the contact stays empty and the APP_NAME placeholder is still replaced.
        assertFalse(html.contains("APP_NAME"))
    }

    @Test
    fun switchesAreSavedAndReadBackAndRowsOpenPages() {
        MyApplication.setUserInfo(UserInfo())
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = a.mViewDataBinding
        val switches = listOf(b.imgKeepOriginSwitch, b.imgWatermarkSwitch, b.imgLineSwitch)
        // Defaults are keep-original on and watermark and reference lines off; one tap flips and
        // saves each, and a fresh activity reads the flipped values back.
        assertEquals(listOf(true, false, false), switches.map { it.isSelected })
        switches.forEach { it.performClick() }
        assertEquals(listOf(false, true, true), listOf(SharePreferenceUtils.getKeepOriginStatus(ctx),
            SharePreferenceUtils.getOfficialWatermarkStatus(ctx), SharePreferenceUtils.getReferenceLineStatus(ctx)))
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get().mViewDataBinding
        assertEquals(listOf(false, true, true), listOf(again.imgKeepOriginSwitch, again.imgWatermarkSwitch, again.imgLineSwitch).map { it.isSelected })
        // Each click is followed by consuming its intent; both the SDK and info rows open type 5.
        assertEquals(listOf(1, 0, 5, 5), listOf(b.rlSecret, b.rlUserService, b.rlSdk, b.rlInfo).map {
            it.performClick(); shadowOf(a).nextStartedActivity.getIntExtra("type", -1)
        })
        assertEquals(View.GONE, b.rlLogOff.visibility)
        assertEquals(View.GONE, b.rlLogout.visibility)
    }

    private fun signedIn(): SettingActivity {
        // A non-visitor with an id shows both account rows, which signedIn checks before
        // returning.
        MyApplication.setUserInfo(Gson().fromJson("{\"userId\":\"u1\",\"visitor\":false}", UserInfo::class.java))
        val a = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, a.mViewDataBinding.rlLogOff.visibility)
        assertEquals(View.VISIBLE, a.mViewDataBinding.rlLogout.visibility)
        return a
    }

    @Test
    fun logoutSignsInANewVisitor() {
        val a = signedIn()
        // Logout makes a new visitor with member status "0" and the id from
        // MyApplication.getUserId, stores a token and finishes with result code 201.
        a.mViewDataBinding.rlLogout.performClick()
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(MyApplication.getUserInfo().isVisitor)
        assertEquals("0", MyApplication.getUserInfo().memberStatus)
        assertEquals(MyApplication.getUserId(), MyApplication.getUserInfo().userId)
        assertNotEquals("", SharePreferenceUtils.getToken(ctx))
        assertEquals(201, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
    }

    @Test
    fun logOffDeletesTheUserAndSignsInAVisitor() {
        val a = signedIn()
        a.mViewDataBinding.rlLogOff.performClick()
        // showedToast matches any toast shown so far, not only the latest.
        assertTrue(ShadowToast.showedToast("注销成功"))
        assertTrue(MyApplication.getUserInfo().isVisitor)
        assertTrue(a.isFinishing)
    }
}

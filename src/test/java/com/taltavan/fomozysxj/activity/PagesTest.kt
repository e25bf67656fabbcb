/*
 * Checks the profile page and the pages it leads to, each started directly: which activity or page
 * type each row opens, the toasts shown, and what the contact row shows and copies. The contact
 * comes from a "telNumber" string that tel writes into the ad SDK's shared preferences before the
 * activity is built. A label and number joined by an underscore are shown with a colon between
 * them, and only the number is copied. click runs the main looper and consumes the next started
 * intent, so calls must follow the order of the taps.
 */
package com.taltavan.fomozysxj.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.hhjz.adlib.HHADSDK
import com.taltavan.fomozysxj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine, privacy centre, feedback and contact pages, and what their rows open. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    /**
     * commit writes synchronously, so the value is in place when the next activity reads it.
     */
    private fun tel(value: String) =
        ctx.getSharedPreferences(HHADSDK.CONFIG, Context.MODE_PRIVATE).edit().putString("telNumber", value).commit()

    /**
     * Fails if nothing has been copied yet.
     */
    private fun clip() = (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Returns null when the tap started nothing, as with the copy and update rows.
     */
    private fun <T : Activity> click(a: T, id: Int): Intent? {
        a.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun minePageOpensItsRowsAndCopiesTheContact() {
        tel("客服QQ_12345")
        val a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertEquals("客服QQ：12345", a.mViewDataBinding.tvContact.text.toString())
        assertEquals(0, a.mViewDataBinding.flAd.childCount)
        click(a, R.id.cl_contact)
        assertEquals("12345", clip())
        click(a, R.id.cl_update)
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // Agreement and privacy open the same page with types 0 and 1; -1 would mean the extra is
        // missing.
        assertEquals(0, click(a, R.id.cl_user_agreement)!!.getIntExtra("type", -1))
        assertEquals(1, click(a, R.id.cl_privacy_policy)!!.getIntExtra("type", -1))
        assertEquals(SecretSettingActivity::class.java.name, click(a, R.id.cl_privacy_center)!!.component!!.className)
        assertEquals(SuggestionActivity::class.java.name, click(a, R.id.cl_feedback)!!.component!!.className)
        click(a, R.id.iv_back)
        assertTrue(a.isFinishing)
    }

    @Test
    fun contactRowFollowsTheServerValue() {
        tel("12345")
        var a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // Without an underscore the whole value becomes the label and the number part is empty; an
        // empty value hides the row.
        assertEquals("12345：", a.mViewDataBinding.tvContact.text.toString())
        tel("")
        a = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertEquals(View.GONE, a.mViewDataBinding.clContact.visibility)
    }

    @Test
    fun privacyCentreOpensSettingsAndPages() {
        val a = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        val settings = click(a, R.id.rl_permission)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + ctx.packageName, settings.dataString)
        assertEquals(1, click(a, R.id.rl_secret)!!.getIntExtra("type", -1))
        // The privacy row opens type 1 and the SDK row type 5.
        assertEquals(5, click(a, R.id.rl_sdk)!!.getIntExtra("type", -1))
    }

    @Test
    fun feedbackThanksAndCloses() {
        val a = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        // An empty submission only prompts; with text the activity thanks the user and finishes.
        click(a, R.id.tv_submit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.et_content)!!.setText("更多水印")
        click(a, R.id.tv_submit)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
    }

    @Test
    fun contactUsShowsAndCopiesTheNumber() {
        tel("客服_400123")
        val a = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        assertEquals("联系我们", a.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("客服：400123", a.tv_contactNo.text.toString())
        click(a, R.id.tv_contactNo)
        assertEquals("400123", clip())
    }
}

/*
 * Starts the app from the package's launcher intent under Robolectric and follows each started
 * activity through its shadow. On the first run the path is splash, three guide pages, then
 * camera. A second launch goes from splash straight to camera. Each opened screen appends a header
 * and its visible texts to one buffer, which is written out as a file at the end.
 */
package com.taltavan.fomozysxj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltavan.fomozysxj.activity.GuideActivity
import com.taltavan.fomozysxj.activity.HomeSplashActivity
import com.taltavan.fomozysxj.activity.NewCameraActivity
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The start job from the manifest's launcher; it also writes what each screen shows to target/screens.txt. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = StringBuilder()

    /**
     * Lets the main looper run one simulated second, so posted and delayed work runs before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        // Fails early if the intent targets another activity or has no component.
        assertEquals(cls.name, intent.component?.className)
        // setup drives create, start and resume before the texts are read.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        screens.append("== ").append(cls.simpleName).append(" ==\n")
        texts(activity.window.decorView).forEach { screens.append("  ").append(it).append('\n') }
        return activity
    }

    /**
     * Hidden views and their whole subtrees are skipped, so only texts in view are recorded.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(HomeSplashActivity::class.java, intent)
        return splash
    }

    @Test
    fun firstLaunchGoesThroughGuideToCameraAndLaterLaunchesStraightToCamera() {
        val splash = launch()
        val guide = open(GuideActivity::class.java, shadowOf(splash).nextStartedActivity)
        // Each click advances one guide page; the two labels cover the button of every page.
        repeat(3) {
            val button = guide.window.decorView.button("下一步", "立即体验")
            button.performClick()
            idle()
        }
        // The guide must have stored its seen flag before the camera starts.
        assertTrue(SharePreferenceUtils.getGuide(app))
        open(NewCameraActivity::class.java, shadowOf(guide).nextStartedActivity)
        assertTrue(guide.isFinishing)

        // Preferences persist within the test, so this launch sees the stored guide flag.
        val again = launch()
        open(NewCameraActivity::class.java, shadowOf(again).nextStartedActivity)
        File("target/screens.txt").writeText(screens.toString())
    }

    /** The shown button with one of the texts, on the guide page in view. */
    private fun View.button(vararg labels: String): View {
        val found = ArrayList<View>()
        // Collects every shown view carrying any of the labels, since more than one guide page may
        // hold a match.
        labels.forEach { label -> ArrayList<View>().also { findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }.let(found::addAll) }
        val screen = android.graphics.Rect().also { getGlobalVisibleRect(it) }
        // Keeps the first match whose visible centre lies inside this view's visible area, passing
        // over pages off screen; no match throws.
        return found.first { v -> android.graphics.Rect().let { r -> v.getGlobalVisibleRect(r) && screen.contains(r.centerX(), r.centerY()) } }
    }
}

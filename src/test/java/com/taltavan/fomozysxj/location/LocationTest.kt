/*
 * Robolectric tests for the location flow. A shadowed LocationManager supplies the last known
 * position, and a shadowed Geocoder answers with one fixed address. LocationUtils's private
 * request method is then invoked by reflection. The statics it fills in LocationUtils (prefix,
 * suffix, retry count, address level) are checked directly, and through SearchCityActivity,
 * SettingAddressActivity and CitySearchDialog. The instance subscribes to the default EventBus, so
 * MyPoiInfo and EB_AddressLevel events those screens post land in events. Those statics outlive a
 * test, so reset() clears them; whether fixAt() runs before or after request() decides whether the
 * request finds a position.
 */
package com.taltavan.fomozysxj.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.activity.SearchCityActivity
import com.taltavan.fomozysxj.activity.SettingAddressActivity
import com.taltavan.fomozysxj.bean.EB_AddressLevel
import com.taltavan.fomozysxj.bean.MyPoiInfo
import com.taltavan.fomozysxj.dialog.CitySearchDialog
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = ArrayList<Any>()

    @Subscribe fun on(e: MyPoiInfo) { events.add(e) }
    @Subscribe fun on(e: EB_AddressLevel) { events.add(e) }

    /**
     * reset() runs first, so each test starts from cleared LocationUtils statics and granted
     * permissions whatever an earlier test left behind.
     */
    @Before fun setUp() {
        reset()
        EventBus.getDefault().register(this)
    }

    /** No fix yet; the geocoder answers with the test's address. */
    private fun reset() {
        // currentLocation is reached as a declared field through reflection; the null receiver in
        // set() works because it is a static field.
        LocationUtils::class.java.getDeclaredField("currentLocation").apply { isAccessible = true }.set(null, null)
        // maxTryCount starts at 20, so noLocationYetThenOne can see one request without a position
        // take it to 19.
        LocationUtils.currentPrefix = null; LocationUtils.currentSuffix = null; LocationUtils.maxTryCount = 20
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // setFromLocation makes the shadow answer every reverse lookup with this single address,
        // and the Geocoder is handed to LocationClient.geocoder for the request to use.
        LocationClient.geocoder = Geocoder(app).also { shadowOf(it).setFromLocation(listOf(Address(Locale.CHINA).apply {
            // subLocality reads district when reset() runs, so setting district to null before
            // reset() gives an address without a district.
            countryName = "中国"; adminArea = "浙江省"; locality = "杭州市"; subLocality = district; thoroughfare = "文三路"
            setAddressLine(0, "浙江省杭州市西湖区文三路")
        })) }
    }

    @After fun tearDown() = EventBus.getDefault().unregister(this)

    private var district: String? = "西湖区"

    /** The device's last known fix: next to the city library of the place list. */
    private fun fixAt(lat: Double = 30.2758, lng: Double = 120.1558) =
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = 1 })

    /** The request a RecordedActivity makes through waitLocationSuccess. */
    private fun request(level: Int = 7, done: () -> Unit = {}) {
        // addressLevel picks which address parts form the prefix; eachLevelGivesItsParts lists the
        // expected text for each level from 0 to 8.
        LocationUtils.addressLevel = level
        // The method is private to the companion object, so it is looked up on the Companion class
        // and invoked on the Companion instance; the listener runs done() when the request reports
        // a location.
        LocationUtils.Companion::class.java.getDeclaredMethod("requestLocationResultWhenNoKey", LocationUtils.OnLocationListener::class.java)
            .apply { isAccessible = true }.invoke(LocationUtils.Companion, object : LocationUtils.OnLocationListener { override fun onLocation() = done() })
        idle()
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Flattens a view tree to one string: a TextView gives its text, and a group joins its
     * children's non-empty texts with "|". A row with a place name and an address reads
     * "城市图书馆|西湖区文三路100号".
     */
    private fun View.text(): String = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> (0 until childCount).map { getChildAt(it).text() }.filter { it.isNotEmpty() }.joinToString("|")
        else -> ""
    }

    /**
     * A RecyclerView creates row views only during layout, so it is measured and laid out at an
     * exact 1080 by 4000 first; a row left without a holder makes the !! below fail.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun RecyclerView.texts() = rows().map { it.text() }

    /**
     * The place list shows five rows for the fixed address. A keyword narrows it, a tap posts one
     * MyPoiInfo and finishes the screen, and tv_alter opens SettingAddressActivity.
     */
    @Test fun placeSearchScreen() {
        fixAt(); request()
        val a = Robolectric.buildActivity(SearchCityActivity::class.java).setup().get()
        val rv = a.v<RecyclerView>(R.id.rv_city)
        assertEquals(listOf("城市图书馆|西湖区文三路100号", "科技园咖啡馆|西湖区文三路90号", "人民公园|西湖区文三路120号", "中心医院|西湖区学院路8号", "大学东门|西湖区学院路20号"), rv.texts())
        // The search keeps to the located city.
        a.v<EditText>(R.id.et_content).setText("公园"); idle()
        assertEquals(listOf("人民公园|西湖区文三路120号"), rv.texts())
        rv.rows()[0].performClick()
        assertEquals("西湖区文三路120号", (events.single() as MyPoiInfo).poiAddress)
        assertTrue(a.isFinishing)
        a.v<View>(R.id.tv_alter).performClick()
        assertEquals(SettingAddressActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test fun addressLevelScreen() {
        fixAt(); request()
        val a = Robolectric.buildActivity(SettingAddressActivity::class.java).setup().get()
        val rv = a.v<RecyclerView>(R.id.rv_addressLevel)
        // Rows 1 to 7 show the prefix of the address level with the same number, while row 0 shows
        // the country, which eachLevelGivesItsParts gets at level 8.
        assertEquals(listOf("中国", "浙江省", "杭州市", "西湖区", "杭州市西湖区", "浙江省杭州市", "浙江省西湖区", "浙江省杭州市西湖区"), rv.texts())
        // Row 5 is province plus city, so the posted address is "浙江省杭州市" and the saved level is 5.
        rv.rows()[5].performClick()
        assertEquals("浙江省杭州市", (events.single() as EB_AddressLevel).address)
        assertEquals(5, SharePreferenceUtils.getLocationPrefixLevel(a))
        assertTrue(a.isFinishing)
    }

    @Test fun citySearchDialog() {
        fixAt(); request()
        val d = CitySearchDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        var updates = 0
        d.onEventListener = object : CitySearchDialog.OnEventListener { override fun onUpdateLocation() { updates++ } }
        d.show(); idle()
        val b = d.binding
        assertTrue(b.etSearch.isEnabled && b.tvRefresh.isEnabled)
        // request() used the default level 7, so the prefix joins province, city and district.
        assertEquals("浙江省杭州市西湖区", b.tvGoCityPrefix.text.toString())
        assertEquals(5, b.rvCityList.rows().size)
        // Nearby search: within 100 km only, so the other city's station is not found.
        b.etSearch.setText("站"); idle()
        assertEquals(listOf("火车东站|上城区天城路1号"), b.rvCityList.texts())
        b.tvCityPrefixAlter.performClick()
        val prefixes = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_prefix_list)!!
        // The picker lists "无前缀" first, then levels 1 to 7 with spaces between parts, so row 2 is
        // the city alone and picking it saves level 2.
        assertEquals("无前缀,浙江省,杭州市,西湖区,杭州市 西湖区,浙江省 杭州市,浙江省 西湖区,浙江省 杭州市 西湖区",
            prefixes.rows().joinToString(",") { it.findViewById<TextView>(R.id.tv_prefix)!!.text })
        assertEquals(0f, b.root.alpha)
        prefixes.rows()[2].performClick(); idle()
        assertEquals(1f, b.root.alpha)
        assertEquals("杭州市", b.tvGoCityPrefix.text.toString())
        assertEquals(2, SharePreferenceUtils.getLocationPrefixLevel(app))
        b.rvCityList.rows()[0].performClick()
        // By now the listener has been told of two updates, one after the prefix pick and one
        // after the place pick.
        assertEquals(2, updates)
        assertEquals("杭州市 · 火车东站", LocationUtils.getWholeLocation())
        assertTrue(!d.dialog!!.isShowing && b.etSearch.text.isEmpty())
    }

    @Test fun eachLevelGivesItsParts() {
        fixAt()
        val want = listOf("浙江省杭州市西湖区", "浙江省", "杭州市", "西湖区", "杭州市西湖区", "浙江省杭州市", "浙江省西湖区", "浙江省杭州市西湖区", "中国")
        for (level in 0..8) {
            reset(); request(level)
            assertEquals(want[level], LocationUtils.currentPrefix)
            // Level 2, for example, gives the prefix "杭州市" and the whole location "杭州市 · 文三路".
            assertEquals("${want[level]} · 文三路", LocationUtils.getWholeLocation())
        }
        // With no prefix, the whole location is the road alone, while getLocation() still joins
        // province, city and district even though the last request used level 8.
        LocationUtils.currentPrefix = null
        assertEquals("文三路", LocationUtils.getWholeLocation())
        assertEquals("浙江省杭州市西湖区", LocationUtils.getLocation())
        // A part the address lacks is left out of the prefix.
        district = null; reset(); request(4)
        // Level 4 is city plus district; without a district, only the city remains.
        assertEquals("杭州市", LocationUtils.currentPrefix)
    }

    @Test fun noLocationYetThenOne() {
        var called = 0
        LocationUtils.waitLocationSuccess(null, object : LocationUtils.OnLocationListener { override fun onLocation() { called++ } })
        request()
        assertEquals(19, LocationUtils.maxTryCount)
        assertEquals("正在定位", LocationUtils.getWholeLocation())
        assertNull(LocationUtils.getLocation()); assertNull(LocationUtils.getLocationPoi())
        val a = Robolectric.buildActivity(SettingAddressActivity::class.java).setup().get()
        assertEquals(0, a.v<RecyclerView>(R.id.rv_addressLevel).adapter!!.itemCount)
        fixAt()
        // Advancing the clock two seconds runs the retries the request scheduled, now that a
        // position exists, and that calls the waiting listener once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, called)
        assertEquals("文三路", LocationUtils.getLocationPoi())
        request { called++ } // a second request, with the place already known, answers too
        assertEquals(2, called)
    }

    @Test fun emptyKeyword() {
        fixAt(); request()
        val a = Robolectric.buildActivity(SearchCityActivity::class.java).setup().get()
        val et = a.v<EditText>(R.id.et_content)
        val rv = a.v<RecyclerView>(R.id.rv_city)
        et.setText("公园"); idle(); et.setText(""); idle()
        assertEquals(0, rv.adapter!!.itemCount)
        // With fine location denied, clearing the keyword leaves one row instead of none, shows a
        // toast asking for location permission, and requests ACCESS_FINE_LOCATION alone.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION)
        et.setText("公园"); idle(); et.setText(""); idle()
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("请打开应用定位权限！", ShadowToast.getTextOfLatestToast())
        assertEquals(ACCESS_FINE_LOCATION, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        // The dialog ignores an empty keyword and keeps its list.
        val d = CitySearchDialog(a).apply { show() }; idle()
        d.binding.etSearch.setText("站"); idle(); d.binding.etSearch.setText(""); idle()
        assertEquals(1, d.binding.rvCityList.adapter!!.itemCount)
    }

    @Test fun levelSavedAndReadBack() {
        SharePreferenceUtils.saveLocationPrefixLevel(app, 4)
        LocationUtils.init(app)
        assertEquals(4, LocationUtils.addressLevel)
        // A saved 9, outside levels 0 to 8, reads back as 7, the level request() uses by default.
        SharePreferenceUtils.saveLocationPrefixLevel(app, 9)
        assertEquals(7, SharePreferenceUtils.getLocationPrefixLevel(app))
    }
}

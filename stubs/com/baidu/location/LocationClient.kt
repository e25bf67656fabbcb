// Stand-in for the Baidu location SDK (a device service): the fix is Android's own last known
// location, its address comes from Android's Geocoder, its nearby places from the place list.
package com.baidu.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.baidu.mapapi.search.poi.Places

abstract class BDAbstractLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}

class Poi(val id: String, val name: String, val rank: Double, val tags: String, val addr: String)

class BDLocation {
    var latitude = 0.0
    var longitude = 0.0
    var country: String? = null
    var province: String? = null
    var city: String? = null
    var district: String? = null
    var street: String? = null
    var town: String? = null
    var addrStr: String? = null
    var poiList: List<Poi> = emptyList()
}

class LocationClient(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: BDAbstractLocationListener? = null
    private var started = false

    fun registerLocationListener(l: BDAbstractLocationListener) { listener = l }

    fun start() { started = true; requestLocation() }

    fun stop() { started = false; handler.removeCallbacksAndMessages(null) }

    /** 0 when a fix is on its way, 1 when the client is not started (as the SDK answers). */
    fun requestLocation(): Int {
        if (!started) return 1
        handler.post { if (started) listener?.onReceiveLocation(locate()) }
        return 0
    }

    /** A fix without a place has no city, which callers treat as a failed fix. */
    private fun locate() = BDLocation().apply {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = locationManager.allProviders.mapNotNull {
            try { locationManager.getLastKnownLocation(it) } catch (e: SecurityException) { null }
        }.maxByOrNull { it.time } ?: return@apply
        latitude = fix.latitude
        longitude = fix.longitude
        val geo = geocoder ?: Geocoder(context).also { geocoder = it }
        val address = try { geo.getFromLocation(latitude, longitude, 1)?.firstOrNull() } catch (e: Exception) { null }
        if (address != null) {
            country = address.countryName
            province = address.adminArea
            city = address.locality ?: address.subAdminArea
            district = address.subLocality
            street = address.thoroughfare
            addrStr = address.getAddressLine(0)
        }
        poiList = Places.near(latitude, longitude, 1000.0).mapIndexed { i, p ->
            Poi(p.uid, p.name, i + 1.0, p.tag, p.address)
        }
    }

    companion object {
        /** One Geocoder for the process (a test may hand in its own). */
        @JvmStatic
        var geocoder: Geocoder? = null
    }
}

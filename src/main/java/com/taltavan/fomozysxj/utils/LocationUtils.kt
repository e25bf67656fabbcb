/*
 * Obtains one device location fix from the Baidu location SDK, caches it in the companion object
 * and turns it into display text for callers. waitLocationSuccess picks the path: for a
 * RecordedActivity it starts a request through requestLocationResultWhenNoKey, otherwise it polls
 * until some other request has filled currentLocation. The first successful fix is stored under
 * the class lock and also sets currentPrefix from addressLevel and currentSuffix from the street
 * or town. getWholeLocation joins those two. init should run before that first fix, since the
 * prefix is computed once from whatever addressLevel holds then.
 */
package com.taltavan.fomozysxj.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.util.Log
import androidx.core.content.ContextCompat
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.activity.RecordedActivity

/**
 * The class itself holds no state; all behaviour and cached values live in the companion object,
 * so every caller sees the same fix.
 */
class LocationUtils {
    companion object {
        @JvmStatic
        var currentLocation: BDLocation? = null
            private set
        @JvmField
        var currentPrefix: String? = null
        @JvmField
        var currentSuffix: String? = null
        @JvmField
        var addressLevel = ConstantsPool.ADDRESS_LEVEL_DEFAULT
        /**
         * Shared retry budget for failed fixes in requestLocationResultWhenNoKey; it is
         * decremented on each failure and never reset here, so starting from 20 the twentieth
         * failure leaves 0 and retries stop for every later caller as well.
         */
        var maxTryCount = 20

        /**
         * Joins the non-null arguments in order with no separator and returns null when all are
         * null; for example ("A", null, "C") gives "AC".
         */
        private fun getPrefix(vararg list: String?): String? {
            var returnString: String? = null
            list.forEach {
                if (it != null) returnString =
                    if (returnString == null) {
                        it
                    } else {
                        "$returnString$it"
                    }
            }

            return returnString
        }

        private fun requestLocationResult(listener: OnLocationListener) {
            // A one-slot array lets the anonymous listener reach the client returned by the same
            // call, and lets it drop that reference after stopping it.
            val mLocationClient =
                arrayOfNulls<LocationClient>(1)
            mLocationClient[0] = DataUtils.getLocation(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) {
                    // A fix without a city counts as incomplete; the same client is asked again
                    // after 500 ms, with no limit on attempts.
                    if (location.city == null) {
                        // Handler() binds to the calling thread's Looper, so this callback must
                        // run on a thread that has one.
                        val handler = Handler()
                        handler.postDelayed({ mLocationClient[0]?.requestLocation() }, 500)
                    } else {
                        mLocationClient[0]!!.stop()
                        mLocationClient[0] = null
                        // Double-checked under the class lock so only the first completed fix sets
                        // the cached values; a later fix only calls the listener.
                        if (currentLocation == null) {
                            synchronized(LocationUtils::class) {
                                if (currentLocation == null) {
                                    currentLocation = location
                                    Log.v(
                                        "mTAG_Location",
                                        "定位到当前位置(${location.country}): ${getLocation()}"
                                    )
                                    // Computed once, from the addressLevel in force at this
                                    // moment; the COUNTRY level uses the country text as is
                                    // instead of going through getPrefix.
                                    currentPrefix = when (addressLevel) {
                                        ConstantsPool.ADDRESS_LEVEL_P -> getPrefix(currentLocation!!.province)
                                        ConstantsPool.ADDRESS_LEVEL_C -> getPrefix(currentLocation!!.city)
                                        ConstantsPool.ADDRESS_LEVEL_D -> getPrefix(currentLocation!!.district)
                                        ConstantsPool.ADDRESS_LEVEL_C_D -> getPrefix(
                                            currentLocation!!.city,
                                            currentLocation!!.district
                                        )
                                        ConstantsPool.ADDRESS_LEVEL_P_C -> getPrefix(
                                            currentLocation!!.province,
                                            currentLocation!!.city
                                        )
                                        ConstantsPool.ADDRESS_LEVEL_P_D -> getPrefix(
                                            currentLocation!!.province,
                                            currentLocation!!.district
                                        )
                                        ConstantsPool.ADDRESS_LEVEL_P_C_D -> getPrefix(
                                            currentLocation!!.province,
                                            currentLocation!!.city,
                                            currentLocation!!.district
                                        )
                                        ConstantsPool.ADDRESS_LEVEL_COUNTRY -> currentLocation!!.country
                                        else -> getPrefix(
                                            currentLocation!!.province,
                                            currentLocation!!.city,
                                            currentLocation!!.district
                                        )
                                    }
                                    currentSuffix = getLocationPoi()
                                    // Runs while the class lock is still held, so the listener
                                    // executes inside the synchronized block.
                                    listener.onLocation()
                                }
                            }
                        } else listener.onLocation()
                    }
                }
            })
        }

        /**
         * Permission-gated request used by waitLocationSuccess. Without permission it checks again
         * every 1000 ms with no limit. With permission it starts a client whose callback retries
         * failed fixes while maxTryCount stays above 0.
         */
        private fun requestLocationResultWhenNoKey(listener: OnLocationListener) {
            val context = MyApplication.getContext()
            if (checkLocationPermission(context)) {
                val mLocationClient = arrayOfNulls<LocationClient>(1)
                mLocationClient[0] = DataUtils.getLocation(object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(location: BDLocation) {
                        if (location.city == null) {
                            Log.v("mTAG", "定位结果回调: 失败")
                            // Each failed fix costs one attempt; the retry after 1000 ms runs this
                            // whole method again and starts a new request, rather than asking the
                            // same client again.
                            maxTryCount--
                            if (maxTryCount > 0) {
                                val handler = Handler()
                                handler.postDelayed(
                                    { requestLocationResultWhenNoKey(listener) },
                                    1000
                                )
                            }
                        } else {
                            Log.v("mTAG", "定位结果回调: 成功")
                            mLocationClient[0]!!.stop()
                            mLocationClient[0] = null
                            if (currentLocation == null) {
                                synchronized(LocationUtils::class) {
                                    if (currentLocation == null) {
                                        currentLocation = location
                                        Log.v(
                                            "mTAG_Location",
                                            "定位到当前位置(${location.country}): ${getLocation()}"
                                        )
                                        // Same level mapping as in requestLocationResult; both
                                        // copies must change together to keep the prefix
                                        // consistent across the two paths.
                                        currentPrefix = when (addressLevel) {
                                            ConstantsPool.ADDRESS_LEVEL_P -> getPrefix(currentLocation!!.province)
                                            ConstantsPool.ADDRESS_LEVEL_C -> getPrefix(currentLocation!!.city)
                                            ConstantsPool.ADDRESS_LEVEL_D -> getPrefix(currentLocation!!.district)
                                            ConstantsPool.ADDRESS_LEVEL_C_D -> getPrefix(
                                                currentLocation!!.city,
                                                currentLocation!!.district
                                            )
                                            ConstantsPool.ADDRESS_LEVEL_P_C -> getPrefix(
                                                currentLocation!!.province,
                                                currentLocation!!.city
                                            )
                                            ConstantsPool.ADDRESS_LEVEL_P_D -> getPrefix(
                                                currentLocation!!.province,
                                                currentLocation!!.district
                                            )
                                            ConstantsPool.ADDRESS_LEVEL_P_C_D -> getPrefix(
                                                currentLocation!!.province,
                                                currentLocation!!.city,
                                                currentLocation!!.district
                                            )
                                            ConstantsPool.ADDRESS_LEVEL_COUNTRY -> currentLocation!!.country
                                            else -> getPrefix(
                                                currentLocation!!.province,
                                                currentLocation!!.city,
                                                currentLocation!!.district
                                            )
                                        }
                                        currentSuffix = getLocationPoi()
                                        listener.onLocation()
                                    }
                                }
                            } else listener.onLocation()
                        }
                    }
                })
            } else {
                // retry until the location permission is granted
                val handler = Handler()
                handler.postDelayed({ requestLocationResultWhenNoKey(listener) }, 1000)
            }
        }

        /**
         * Polls every 500 ms until another request fills currentLocation, then notifies once; it
         * never stops on its own if no fix arrives.
         */
        private fun waitLocationResult(listener: OnLocationListener) {
            if (currentLocation == null) {
                val handler = Handler()
                handler.postDelayed({ waitLocationResult(listener) }, 500)
            } else listener.onLocation()
        }

        /**
         * True only when both coarse and fine location are granted; either one alone gives false.
         */
        fun checkLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun getLocation(): String? {
            if (currentLocation == null) return null
            // Parts are joined without separators, and a null part appears as the text null
            // because string templates render null that way.
            return "${currentLocation?.province}${currentLocation?.city}${currentLocation?.district}"
        }

        @JvmStatic
        fun getLocationPoi(): String? {
            // Prefers the street and falls back to the town only when the street is null; the
            // return inside apply leaves getLocationPoi itself, since apply is inline.
            if (currentLocation == null) return null
            currentLocation?.street.apply {
                if (this != null)
                    return this
            }
            currentLocation?.town.apply {
                if (this != null)
                    return this
            }
            return null
        }

        @JvmStatic
        fun getWholeLocation(): String {
            // Four cases: with neither part it gives placeholder text saying location is in
            // progress; with one part it gives that part alone; with both, prefix "AC" and suffix
            // "S" give "AC · S".
            return if (currentPrefix == null)
                if (currentSuffix == null) "正在定位" else currentSuffix!!
            else if (currentSuffix == null) currentPrefix!!
            else "$currentPrefix · $currentSuffix"
        }

        @JvmStatic
        fun init(context: Context) {
            // Reads the saved level; it must run before the first fix, because the prefix is not
            // recomputed afterwards.
            addressLevel = SharePreferenceUtils.getLocationPrefixLevel(context)
        }

        @JvmStatic
        fun waitLocationSuccess(activity: Any?, onLocationListener: OnLocationListener) {
            // Only a RecordedActivity starts a request itself; any other caller, including null,
            // just waits for a fix obtained elsewhere.
            if (activity is RecordedActivity) {
                requestLocationResultWhenNoKey(onLocationListener)
            } else {
                waitLocationResult(onLocationListener)
            }
        }
    }

    /**
     * The callback has no arguments; listeners read the results from the companion's fields and
     * getters.
     */
    interface OnLocationListener {
        fun onLocation()
    }
}

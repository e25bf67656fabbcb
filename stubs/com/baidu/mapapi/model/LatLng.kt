// Stand-in for the Baidu map SDK's coordinate (com.baidu.mapapi.model.LatLng).
package com.baidu.mapapi.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

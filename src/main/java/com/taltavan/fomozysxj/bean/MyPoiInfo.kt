package com.taltavan.fomozysxj.bean

/** A chosen place: its name becomes the watermark's location suffix. */
class MyPoiInfo(val poiName: String?, val poiAddress: String?)

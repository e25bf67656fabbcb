package com.taltavan.fomozysxj.bean

/** One guide page: its picture. */
class GuideBean(val drawableRes: Int)

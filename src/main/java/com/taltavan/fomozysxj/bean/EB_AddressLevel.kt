package com.taltavan.fomozysxj.bean

/** The address prefix just chosen (null: no prefix). */
class EB_AddressLevel(val address: String?)

package com.taltavan.fomozysxj.bean

/** The contact server's answer (Gson). */
class ContactInfo {
    /**
     * Empty until the answer sets it; an explicit null in the answer makes it null.
     */
    var contactInfo: String? = ""
}

/*
 * Holds plain mutable SDK settings as fields, with no logic of its own.
 */
package settings

class SdkConfig {
    @JvmField
    var ready: Boolean = false

    @JvmField
    var appId: String = "AppId"

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    @JvmField
    val ordered = LinkedHashMap<Any?, Any?>()

    @JvmField
    val registry = LinkedHashMap<Any?, Any?>()

    companion object {
        @JvmField
        var enabled: Boolean = false
    }

    class Holder {
        companion object {
            @JvmField
            val empty: Holder? = null

            /**
             * Computes null once, on first access.
             */
            @JvmField
            val lazyValue: Lazy<Any?> = lazy<Any?> { null }
        }
    }
}

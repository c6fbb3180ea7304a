package app.common

/**
 * The log tag for an object: the simple name of its class.
 */
object LogTagProvider {
    @JvmStatic
    fun tag(owner: Any): String = owner.javaClass.simpleName

    @JvmStatic
    fun tagOf(owner: Any): String = tag(owner)

    @JvmStatic
    fun getTag(owner: Any): String = tag(owner)
}

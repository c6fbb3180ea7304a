package app.engagement

/**
 * The options of a device retrieval method other than BLE: none are read, so every instance is
 * equal to every other.
 */
class OtherRetrievalOptions {
    override fun equals(other: Any?): Boolean = other is OtherRetrievalOptions

    override fun hashCode(): Int = OtherRetrievalOptions::class.java.hashCode()

    override fun toString(): String = "OtherRetrievalOptions"
}

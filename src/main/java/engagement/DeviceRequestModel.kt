package engagement

/**
 * One device retrieval method: its type (2 is BLE), its version and its options.
 */
class DeviceRequestModel(
    @JvmField val type: Int,
    @JvmField val version: Int,
    @JvmField val options: Any,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceRequestModel) return false
        return type == other.type && version == other.version && options == other.options
    }

    override fun hashCode(): Int = 31 * (31 * type + version) + options.hashCode()

    override fun toString(): String = "DeviceRequestModel(type=$type, version=$version, options=$options)"
}

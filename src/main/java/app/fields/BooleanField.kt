/*
 * Holds one boolean field with its labels, features, design type and sort order, and exposes it
 * through FieldInfo. Only id, label, value, type and max length return a value, and the other
 * FieldInfo getters throw. equals checks every constructor property, hashCode covers all but
 * designType, and toString renders a multi-line block.
 */
package app.fields

data class BooleanField(
    private val id: String,
    val uid: String,
    private val label: String,
    val labelTranslationKey: String?,
    val shortLabel: String,
    val shortLabelTranslationKey: String?,
    val features: List<*>?,
    private val value: Boolean,
    val designType: String?,
    val sortOrder: Int?
) : FieldInfo {
    override fun getId(): String = id

    override fun getLabel(): String = label

    override fun getValue(): Boolean = value


    /**
     * Always throws NullPointerException, as do getOptions, getDisplayName, getHelpText and
     * getPlaceholder, so callers must not read these from a BooleanField.
     */
    override fun getName(): String? {
        throw NullPointerException()
    }

    /**
     * Reports uid as the FieldInfo type.
     */
    override fun getType(): String {
        return uid
    }

    override fun getOptions(): List<*>? {
        throw NullPointerException()
    }

    override fun getDisplayName(): String? {
        throw NullPointerException()
    }

    override fun getHelpText(): String {
        throw NullPointerException()
    }

    /**
     * Returns sortOrder rather than a length, and null when no sort order was given.
     */
    override fun getMaxLength(): Int? {
        return sortOrder
    }

    override fun getPlaceholder(): String? {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BooleanField

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (label != other.label) return false
        if (labelTranslationKey != other.labelTranslationKey) return false
        if (shortLabel != other.shortLabel) return false
        if (shortLabelTranslationKey != other.shortLabelTranslationKey) return false
        if (features != other.features) return false
        if (designType != other.designType) return false
        if (sortOrder != other.sortOrder) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // designType is left out of the hash, and because equals still checks it, equal objects
        // keep equal hashes.
        var result = id.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + label.hashCode()
        // A null translation key hashes to 0 through Kotlin's Any?.hashCode extension instead of
        // throwing.
        result = 31 * result + labelTranslationKey.hashCode()
        result = 31 * result + shortLabel.hashCode()
        result = 31 * result + shortLabelTranslationKey.hashCode()
        result = 31 * result + (features?.hashCode() ?: 0)
        // A null sortOrder skips this step instead of mixing in 0: with running result r, null
        // leaves r while 5 gives 31*r + 5.
        sortOrder?.let { result = 31 * result + it.hashCode() }
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = """
            |BooleanField [
            |  id: $id
            |  uid: $uid
            |  label: $label
            |  labelTranslationKey: $labelTranslationKey
            |  shortLabel: $shortLabel
            |  shortLabelTranslationKey: $shortLabelTranslationKey
            |  features: $features
            |  designType: $designType
            |  sortOrder: $sortOrder
            |  value: $value
            |  ]
            |
        """.trimMargin()
}

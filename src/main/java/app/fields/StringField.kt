/*
 * Carries one text value with its labels, features, design type and sort order, and answers every
 * FieldInfo getter by mapping it onto one of those properties. Unlike the boolean and image
 * variants, no getter here throws. equals compares all ten properties, and hashCode mixes in all
 * of them but adds sortOrder only when it is non-null.
 */
package app.fields

data class StringField(
    private val id: String,
    val uid: String,
    private val label: String,
    val labelTranslationKey: String?,
    val shortLabel: String,
    val shortLabelTranslationKey: String?,
    val features: List<*>?,
    private val value: String,
    val designType: String?,
    val sortOrder: Int?
) : FieldInfo {
    override fun getId(): String = id

    override fun getLabel(): String = label

    override fun getValue(): String = value


    /**
     * Name, options, display name, help text and placeholder come from designType, features,
     * shortLabelTranslationKey, shortLabel and labelTranslationKey in that order, and nullable
     * ones pass null through.
     */
    override fun getName(): String? {
        return designType
    }

    override fun getType(): String {
        return uid
    }

    override fun getOptions(): List<*>? {
        return features
    }

    override fun getDisplayName(): String? {
        return shortLabelTranslationKey
    }

    override fun getHelpText(): String {
        return shortLabel
    }

    /**
     * Sort order stands in for max length, so sortOrder 3 reports a max length of 3.
     */
    override fun getMaxLength(): Int? {
        return sortOrder
    }

    override fun getPlaceholder(): String? {
        return labelTranslationKey
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StringField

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
        var result = id.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + labelTranslationKey.hashCode()
        result = 31 * result + shortLabel.hashCode()
        result = 31 * result + shortLabelTranslationKey.hashCode()
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + value.hashCode()
        // A null designType hashes as 0 through Kotlin's Any?.hashCode extension instead of
        // throwing.
        result = 31 * result + designType.hashCode()
        // Skipped when sortOrder is null, so null and 0 give different results: with running
        // result r, null leaves r and 0 yields 31*r.
        sortOrder?.let { result = 31 * result + it.hashCode() }
        return result
    }

    override fun toString(): String = """
            |StringField [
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

/*
 * Wraps an optional Drawable as a FieldInfo entry along with its labels, features, design type and
 * sort order. getValue returns the image through a private property set from it. Id, label, type
 * and max length return values, and the other FieldInfo getters throw. equals checks all
 * constructor properties, the hash skips designType, and toString prints fixed text in place of
 * the drawable.
 */
package app.fields

import android.graphics.drawable.Drawable

data class ImageField(
    private val id: String,
    val uid: String,
    private val label: String,
    val labelTranslationKey: String?,
    val shortLabel: String,
    val shortLabelTranslationKey: String?,
    val features: List<*>?,
    val image: Drawable?,
    val designType: String?,
    val sortOrder: Int?
) : FieldInfo {
    override fun getId(): String = id

    override fun getLabel(): String = label

    override fun getValue(): Drawable? = value

    /**
     * Assigned from image during construction, and since it is a val, getValue keeps returning the
     * drawable passed in.
     */
    private val value: Drawable? = image

    /**
     * Throws NullPointerException on every call, like getOptions, getDisplayName, getHelpText and
     * getPlaceholder below.
     */
    override fun getName(): String? {
        throw NullPointerException()
    }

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
     * Exposes sortOrder through the max-length slot.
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

        other as ImageField

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (label != other.label) return false
        if (labelTranslationKey != other.labelTranslationKey) return false
        if (shortLabel != other.shortLabel) return false
        if (shortLabelTranslationKey != other.shortLabelTranslationKey) return false
        if (features != other.features) return false
        if (designType != other.designType) return false
        if (sortOrder != other.sortOrder) return false
        // Compared with the drawable's own equals, so the result depends on the drawable's class.
        if (image != other.image) return false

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
        // A null image contributes 0 here, and sortOrder is mixed in last and only when it is
        // present.
        result = 31 * result + image.hashCode()
        sortOrder?.let { result = 31 * result + it.hashCode() }
        return result
    }

    /**
     * Prints the fixed text "not printable" in place of the drawable.
     */
    override fun toString(): String = """
            |ImageField [
            |  id: $id
            |  uid: $uid
            |  label: $label
            |  labelTranslationKey: $labelTranslationKey
            |  shortLabel: $shortLabel
            |  shortLabelTranslationKey: $shortLabelTranslationKey
            |  features: $features
            |  designType: $designType
            |  sortOrder: $sortOrder
            |  value: "not printable"
            |  ]
            |
        """.trimMargin()
}

/*
 * Models a table field whose value is a list of rows, each a list of nested FieldInfo cells, next
 * to the shared label and sort properties. equals walks the rows cell by cell, hashCode combines
 * per-row hashes, and toString inlines each cell's own toString. Construction derives the row
 * count and the longest row length, and most descriptive getters throw.
 */
package app.fields

data class TableField(
    private val id: String,
    val uid: String,
    private val label: String,
    val labelTranslationKey: String?,
    val shortLabel: String,
    val shortLabelTranslationKey: String?,
    val features: List<*>?,
    val rows: List<List<FieldInfo>>,
    val designType: String?,
    val sortOrder: Int?
) : FieldInfo {
    override fun getId(): String = id

    override fun getLabel(): String = label

    override fun getValue(): List<List<FieldInfo>> = value

    /**
     * Holds the same list reference as rows, so getValue returns the caller's list as given.
     */
    private val value: List<List<FieldInfo>> = rows

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TableField

        if (id != other.id) return false
        if (uid != other.uid) return false
        if (label != other.label) return false
        if (labelTranslationKey != other.labelTranslationKey) return false
        if (shortLabel != other.shortLabel) return false
        if (shortLabelTranslationKey != other.shortLabelTranslationKey) return false
        if (features != other.features) return false
        // Row counts are checked first, so the indexed reads below never go past the end of
        // other.rows.
        if (rows.size != other.rows.size) return false
        // forEachIndexed is inline, so each return false exits equals directly. Row lengths are
        // compared before cells, so [[a,b]] against [[a]] fails on size before other.rows[0][1] is
        // read.
        rows.forEachIndexed { i, row ->
            if (row.size != other.rows[i].size)
                return false
            row.forEachIndexed { j, item ->
                if (item != other.rows[i][j])
                    return false
            }
        }

        if (designType != other.designType) return false
        if (sortOrder != other.sortOrder) return false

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
        // Each row's list hash is collected and the resulting list is hashed again, so cell order
        // within and across rows changes the result.
        result = 31 * result + rows.map { it.hashCode() }.hashCode()
        result = 31 * result + designType.hashCode()
        sortOrder?.let { result = 31 * result + it.hashCode() }
        return result
    }

    /**
     * Always throws NullPointerException, as do getOptions, getDisplayName, getHelpText and
     * getPlaceholder.
     */
    override fun getName(): String {
        throw NullPointerException()
    }

    override fun getType(): String {
        return uid
    }

    override fun getOptions(): List<*>? {
        throw NullPointerException()
    }

    override fun getDisplayName(): String {
        throw NullPointerException()
    }

    override fun getHelpText(): String {
        throw NullPointerException()
    }

    override fun getMaxLength(): Int? {
        return sortOrder
    }

    override fun getPlaceholder(): String {
        throw NullPointerException()
    }

    override fun toString(): String {
        // Each row prints as a bracketed list of cell strings, rows are joined by a comma and
        // newline, and the dashed lines appear only before the first row and after the last.
        val rowsStringified = rows.map { row -> row.map { it.toString() } }.joinToString(prefix = "-------------", postfix = "-------------", separator = ",\n")

        return """
            |TableField [
            |  id: $id
            |  uid: $uid
            |  label: $label
            |  labelTranslationKey: $labelTranslationKey
            |  shortLabel: $shortLabel
            |  shortLabelTranslationKey: $shortLabelTranslationKey
            |  features: $features
            |  designType: $designType
            |  sortOrder: $sortOrder
            |  value:
            |  $rowsStringified
            |  ]
            |
            """.trimMargin()
    }

    private val width: Int
    private val height: Int

    init {
        // Width counts rows and height is the longest row, so rows of sizes 2, 5 and 3 give width
        // 3 and height 5.
        width = rows.size
        // a table without rows has height 0
        height = rows.maxOfOrNull { row -> row.size } ?: 0
    }
}

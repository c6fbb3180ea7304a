package doctypes

import lookup.StringTable

/** The document-type ids of a handout request; the one the app answers is the ISO mDL. */
object StringId {
    @JvmField
    val values: StringTable = StringTable(listOf("org.iso.18013.5.1.mDL"))
}

package model

/**
 * Identifies a card; [value] is the id as it is stored, e.g. in a certificate's extension.
 */
interface CardId {
    val value: String
}

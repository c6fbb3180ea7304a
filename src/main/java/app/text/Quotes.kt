package app.text

/**
 * The value's text without the surrounding double quotes a JSON string value prints with; text
 * that is not quoted on both ends is returned unchanged.
 */
fun Any.stripQuotes(): String = toString().removeSurrounding("\"")

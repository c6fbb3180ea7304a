package encoding

/** The bytes as lower-case hexadecimal text, two digits a byte (for logs). */
fun ByteArray.encode(): String = joinToString("") { "%02x".format(it.toInt() and 0xff) }

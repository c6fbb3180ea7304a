package util

/** The tag Android log lines about this object carry: the simple name of its class. */
val Any.logTag: String
    get() = this::class.java.simpleName

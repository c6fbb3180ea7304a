package app.state

/**
 * A yes/no value that a collector keeps up to date (SessionCollector sets it to whether any event
 * has arrived).
 */
interface MutableFlag {
    var value: Boolean
}

@file:JvmName("ComposeUpdater")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java entry points for the node-emission steps that the Compose compiler inlines into composable
 * bodies (`Updater.set`, the compound-key-hash update) and that Java cannot name directly.
 */

/** `Updater(composer).set(value, block)`: applies [block] to the node when [value] changed. */
fun <T, V> set(value: V, block: (T, V) -> Unit, composer: Composer) {
    Updater<T>(composer).set(value, block)
}

/**
 * The body of `Updater.set(compositeKeyHash, setCompositeKeyHash)` once the caller has found the
 * hash new or changed: remembers it and applies it to the current node.
 */
fun <T> setKeyHash(hash: Int, composer: Composer, value: Int, block: (T, Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(value, block)
}

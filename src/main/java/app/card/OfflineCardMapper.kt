package app.card

import app.cards3.OfflineCard

/**
 * One stored offline card as CardRepository.offlineCards exposes it, with the connectivity state
 * it was combined with.
 */
data class OfflineCardEntry(
    val id: String,
    val isOnline: Boolean,
)

/**
 * Turns the stored offline cards into entries, each marked with the current connectivity state.
 */
class OfflineCardMapper {
    fun toEntries(storedCards: List<OfflineCard>, isOnline: Boolean): List<OfflineCardEntry> =
        storedCards.map { OfflineCardEntry(it.id, isOnline) }
}

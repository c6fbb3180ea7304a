package com.pririvia.mia.sdk.sdk.cards

import app.card.CardModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A card store of the SDK's Koin table (ModuleDefinitions 22, a singleton): the current cards
 * as the screens show them, null until the cards table was read once. CardRepository keeps it
 * filled; the handout (BleDocumentViewModel) reads the licence from it.
 */
class CardStore {
    @JvmField
    val cards = MutableStateFlow<List<CardModel>?>(null)
}

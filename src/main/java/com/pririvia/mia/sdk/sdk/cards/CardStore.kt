package com.pririvia.mia.sdk.sdk.cards

/**
 * A card store of the SDK's Koin table (ModuleDefinitions 22, a singleton). Nothing in the
 * app reads a member of it, so it declares none.
 */
class CardStore

package com.pririvia.mia.sdk.sdk.cards

/**
 * A card store of the SDK's Koin table (ServiceDefinitions 15, one per SDK scope). Nothing in the
 * app reads a member of it, so it declares none.
 */
class CardsStore

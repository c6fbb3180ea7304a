package app.settings

/** The SDK's key-value storage under the name the certificate and card sync code use. */
typealias HashCache = app.cache.HashCache

/** The key-value storage interface under the name the card sync code uses. */
typealias HashCacheProvider = app.cache.HashCacheProvider

/*
 * Keeps a local bitmap cache of remote image assets in step with the server, using a per-image
 * hash taken from the "x-definitions-timestamp" response header. syncHashKeys reads cached
 * bitmaps, compares each stored hash with one fetched by a HEAD request, and downloads only the
 * keys whose hashes differ. A download stores a hash and a bitmap together. On failure it stores a
 * default icon with the invalid marker, so that image differs from any real server hash and is
 * fetched again on a later sync.
 */
package app.images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.definitions.AssetsApi
import app.definitions.ContentHash
import app.definitions.DefinitionStore
import app.logging.SDKLogger
import app.sdk.ScopeProvider
import app.cache.HashCacheProvider
import app.ui4.KoinHelper
import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.core.graphics.drawable.toBitmap
import li.llv.eidli.R
import org.koin.core.component.inject

@Suppress("RedundantExplicitAssertion", "NestedBlockDepth", "TooGenericExceptionCaught")
class ImageKeyRepository : ScopeProvider {
    private val context: Context by inject()
    private val definitionsService: AssetsApi by inject()
    private val bitmapCache: DefinitionStore by inject()
    private val keyValueStorage: HashCacheProvider by inject()
    private val mutex = Mutex()

    override fun getKoin() = KoinHelper.sdkKoin()

    override val scope
        get() = KoinHelper.sdkScope(this, "SDK_KOIN_SCOPE")

    /**
     * Runs under the mutex. A key with no cached bitmap gets the invalid marker as its stored
     * hash. The returned map keeps input order, and a duplicate key yields one entry.
     */
    suspend fun loadBitmaps(keys: List<String>): Map<String, Bitmap> = mutex.withLock {
        val bitmaps = LinkedHashMap<String, Bitmap>()
        keys.forEach {
            val bitmapFromCache = bitmapCache.loadImage(it)
            if (bitmapFromCache != null) {
                bitmaps[it] = bitmapFromCache
            } else {
                keyValueStorage.storeKeyHash(it, "INVALID_HASHKEY")
            }
        }
        bitmaps
    }

    suspend fun loadAssetImage(keyToDownload: String) {
        var hashKeyFromHeader = "INVALID_HASHKEY"
        lateinit var bitmap: Bitmap
        try {
            val response = definitionsService.getAsset(keyToDownload)
            val encodedString = response.body()?.value
            // A null body or null value gives the default icon, while the hash stays the invalid
            // marker.
            bitmap = if (response.body() != null && encodedString != null) {
                hashKeyFromHeader = response.raw().headers["x-definitions-timestamp"]
                    ?: "INVALID_HASHKEY"
                val bytes = Base64.decode(encodedString, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } else {
                context.getDrawable(R.drawable.ic_default_bank_icon)!!.toBitmap()
            }
        } catch (e: Exception) {
            SDKLogger.failure(e = e, message = "Error getting asset image $keyToDownload")
            hashKeyFromHeader = "INVALID_HASHKEY"
            bitmap = context.getDrawable(R.drawable.ic_default_bank_icon)!!.toBitmap()
        } finally {
            // The finally block runs on success and after the catch, so a hash and a bitmap are
            // written for the key on both of those paths.
            keyValueStorage.storeKeyHash(
                imageKey = keyToDownload,
                hashKey = hashKeyFromHeader,
            )
            bitmapCache.saveImage(keyToDownload, bitmap)
        }
    }

    /**
     * Requests run one after another. A failure maps to the invalid marker instead of aborting, so
     * the result has one entry per input key, in input order.
     */
    suspend fun fetchHashKeys(imageKeys: List<String>): List<ContentHash> = imageKeys.map { imageKey ->
        val contentHash = try {
            val response = definitionsService.headAsset(imageKey)
            response.raw().headers["x-definitions-timestamp"] ?: "INVALID_HASHKEY"
        } catch (e: Exception) {
            SDKLogger.failure(e = e, message = "Error getting header for image $imageKey")
            "INVALID_HASHKEY"
        }
        ContentHash(
            imageKey,
            contentHash,
        )
    }

    /**
     * Reloads every image whose hash key on the server differs from the stored one.
     */
    suspend fun syncHashKeys(imageKeys: List<String>) {
        // Runs first so that keys with no cached bitmap are marked invalid before their stored
        // hashes are read below.
        loadBitmaps(imageKeys)

        val cachedImageKeys = imageKeys.map { imageKey ->
            ContentHash(
                imageKey,
                keyValueStorage.readData().getString(imageKey, null) ?: "INVALID_HASHKEY",
            )
        }

        val onlineImageKeys = fetchHashKeys(imageKeys)

        // For each key in onlineImageKeys, check if the hashKey is different in cachedImageKeys
        for (imageKey in onlineImageKeys) {
            // A match always exists, since both lists are built from the same imageKeys.
            val cachedImageKey = cachedImageKeys.first { it.id == imageKey.id }
            // A stored "INVALID_HASHKEY" against any real header value triggers a reload. If both
            // sides are invalid, nothing is downloaded.
            if (cachedImageKey.hash != imageKey.hash) {
                loadAssetImage(imageKey.id)
            }
        }
    }
}

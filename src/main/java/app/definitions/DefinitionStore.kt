/*
 * Stores definition data and PNG images on the device. Images go to the app's private file storage
 * under a caller-given file name. Definitions are kept per DefinitionType in a matching query
 * object from AppSettings, as JSON text encoded to bytes. Saving a type deletes all its rows and
 * then inserts each item. Loading decodes every row back into that type's model class and returns
 * them as List<Any>, so callers cast the results by the type they asked for.
 */
package app.definitions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.sdk.ScopeProvider
import app.ui4.KoinHelper
import com.pririvia.mia.sdk.sdk.definitions.CardDefinition
import com.pririvia.mia.sdk.sdk.definitions.ClaimDefinition
import com.pririvia.mia.sdk.sdk.definitions.ClaimGroup
import com.pririvia.mia.sdk.sdk.definitions.EnumDefinition
import com.pririvia.mia.sdk.sdk.definitions.ProfileDefinition
import com.pririvia.mia.sdk.sdk.definitions.Translation
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.logging.CardLogger
import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.scope.Scope
import java.io.FileNotFoundException

/**
 * Context and AppSettings are resolved through Koin via this ScopeProvider, using the scope
 * returned by the scope property.
 */
class DefinitionStore : ScopeProvider {

    private val context by inject<Context>()

    private val component by inject<AppSettings>()

    override fun getKoin(): Koin = KoinHelper.koin()
    /**
     * This is a getter, so KoinHelper.scope is called on every access rather than being cached in
     * a field.
     */
    override val scope: Scope
        get() = KoinHelper.scope(this, "SDK_KOIN_SCOPE")

    /**
     * These initializers read component during construction, which forces the lazy AppSettings
     * injection, so AppSettings must be resolvable before a DefinitionStore is created.
     */
    private val profileQueries: AskForOptionQueries = component.profileQueries
    private val enumQueries: AskForOptionQueries = component.enumQueries
    private val cardQueries: AskForOptionQueries = component.cardQueries
    private val askForOptionQueries: AskForOptionQueries = component.askForOptionQueries
    private val askForDefaultQueries: AskForOptionQueries = component.askForDefaultQueries
    private val claimQueries: AskForOptionQueries = component.claimQueries
    private val translationQueries: AskForOptionQueries = component.translationQueries

    /**
     * MODE_PRIVATE replaces any existing file with the same name. PNG is lossless, so the quality
     * value 100 is ignored. Errors from opening or writing the file are thrown to the caller, and
     * use closes the stream either way.
     */
    fun saveImage(fileName: String, bitmap: Bitmap) {
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /**
     * Returns null when the file is missing or any exception occurs. BitmapFactory.decodeStream
     * can also return null for data it cannot decode, so a null result does not say which case
     * happened.
     */
    fun loadImage(fileName: String): Bitmap? {
        return try {
            context.openFileInput(fileName).use {
                BitmapFactory.decodeStream(it)
            }

        } catch (ex: FileNotFoundException) {
            CardLogger.d("Could not find image ${fileName}. ${ex.message}")
            null
        } catch (ex: Exception) {
            CardLogger.d("An error occurred decoding the Image ${fileName}. ${ex.message}")
            null
        }
    }

    /**
     * Each row is read as bytes, turned into a UTF-8 string and JSON-decoded into the type's
     * model, in the order selectAll returns the rows. Malformed JSON is not caught here and
     * throws.
     */
    fun loadDefinitions(type: DefinitionType): List<Any> {
        return when (type) {
            DefinitionType.PROFILEDEFINITONS -> profileQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<ProfileDefinition>(it.decodeToString()) }
            DefinitionType.CARDDEFINITONS -> cardQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<CardDefinition>(it.decodeToString()) }
            DefinitionType.TRANSLATIONS -> translationQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<Translation>(it.decodeToString()) }
            DefinitionType.ENUMDEFINITIONS -> enumQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<EnumDefinition>(it.decodeToString()) }
            // Claim groups and issuer/verifier images are read from askForOptionQueries and
            // askForDefaultQueries. These must stay paired with the same queries in
            // saveDefinitions.
            DefinitionType.CLAIMGROUPS -> askForOptionQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<ClaimGroup>(it.decodeToString()) }
            // Each image entry was stored as a JSON string literal, so it decodes back to a plain
            // String.
            DefinitionType.ISSUERVERIFIERIMAGES -> askForDefaultQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<String>(it.decodeToString()) }
            DefinitionType.CLAIMDEFINITONS -> claimQueries.selectAll().executeAsList().map<ByteArray, Any>
            { Json.decodeFromString<ClaimDefinition>(it.decodeToString()) }
        }
    }

    /**
     * Every element must be an instance of the model class for the given type. Otherwise the as
     * cast throws ClassCastException after deleteAll has already run. The same definitionHash is
     * written with every row of one call.
     */
    fun saveDefinitions(
        type: DefinitionType,
        definitions: Iterable<Any>,
        definitionHash: String,
    ) {
        when (type) {
            DefinitionType.PROFILEDEFINITONS -> {
                // Profile, card and claim-group rows are keyed by uid.
                profileQueries.deleteAll()
                definitions.forEach {
                    profileQueries.insert(
                        (it as ProfileDefinition).uid,
                        Json.encodeToString(ProfileDefinition.Companion.serializer(), it).encodeToByteArray(),
                        definitionHash
                    )
                }
            }
            DefinitionType.CARDDEFINITONS -> {
                cardQueries.deleteAll()
                definitions.forEach {
                    cardQueries.insert(
                        (it as CardDefinition).uid,
                        Json.encodeToString(CardDefinition.Companion.serializer(), it).encodeToByteArray(),
                        definitionHash
                    )
                }
            }
            // Translation and enum rows are keyed by key instead of uid.
            DefinitionType.TRANSLATIONS -> {
                translationQueries.deleteAll()
                definitions.forEach {
                    translationQueries.insert(
                        (it as Translation).key,
                        Json.encodeToString(Translation.Companion.serializer(), it).encodeToByteArray(),
                        definitionHash
                    )
                }
            }
            DefinitionType.ENUMDEFINITIONS -> {
                enumQueries.deleteAll()
                definitions.forEach {
                    enumQueries.insert(
                        (it as EnumDefinition).key,
                        Json.encodeToString(EnumDefinition.Companion.serializer(), it).encodeToByteArray(),
                        definitionHash
                    )
                }
            }
            DefinitionType.CLAIMGROUPS -> {
                askForOptionQueries.deleteAll()
                definitions.forEach {
                    askForOptionQueries.insert(
                        (it as ClaimGroup).uid,
                        Json.encodeToString(ClaimGroup.Companion.serializer(), it).encodeToByteArray(),
                        definitionHash
                    )
                }
            }
            // Image entries are inserted with only their encoded bytes, with no id and no
            // definitionHash.
            DefinitionType.ISSUERVERIFIERIMAGES -> {
                askForDefaultQueries.deleteAll()
                definitions.forEach {
                    askForDefaultQueries.insert(
                        Json.encodeToString(String.serializer(), it as String).encodeToByteArray(),
                    )
                }
            }
            DefinitionType.CLAIMDEFINITONS -> {
                // Claim definitions are inserted with their bytes and the hash but no separate
                // key.
                claimQueries.deleteAll()
                definitions.forEach {
                    claimQueries.insert(
                        Json.encodeToString(ClaimDefinition.Companion.serializer(), it as ClaimDefinition)
                            .encodeToByteArray(),
                        definitionHash
                    )
                }
            }
        }
    }
}

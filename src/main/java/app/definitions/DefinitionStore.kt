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
import java.io.FileNotFoundException

internal class DefinitionStore : ScopeProvider {

    private val context by inject<Context>()

    private val component by inject<AppSettings>()

    override val koin: KoinApp
        get() = KoinHelper.koin()
    override val scope: KoinScope
        get() = KoinHelper.scope(this, "SDK_KOIN_SCOPE")

    /**
     * These initializers read component during construction, so AppSettings must be resolvable
     * when a DefinitionStore is created.
     */
    private val profileQueries: AskForOptionQueries = component.profileQueries
    private val enumQueries: AskForOptionQueries = component.enumQueries
    private val cardQueries: AskForOptionQueries = component.cardQueries
    private val askForOptionQueries: AskForOptionQueries = component.askForOptionQueries
    private val askForDefaultQueries: AskForOptionQueries = component.askForDefaultQueries
    private val claimQueries: AskForOptionQueries = component.claimQueries
    private val translationQueries: AskForOptionQueries = component.translationQueries

    /**
     * MODE_PRIVATE overwrites any existing file of that name. PNG is lossless, so Android ignores
     * the quality value of 100.
     */
    fun saveImage(fileName: String, bitmap: Bitmap) {
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /**
     * Returns null when the file is missing or reading fails. BitmapFactory.decodeStream also
     * returns null for data it cannot decode.
     */
    fun loadImage(fileName: String): Bitmap? {
        return try {
            context.openFileInput(fileName).use {
                BitmapFactory.decodeStream(it)
            }

        } catch (ex: FileNotFoundException) {
            log.d("Could not find image ${fileName}. ${ex.message}")
            null
        } catch (ex: Exception) {
            log.d("An error occurred decoding the Image ${fileName}. ${ex.message}")
            null
        }
    }

    /**
     * Returns List<Any>, so the caller casts each element to the type matching the given type.
     * Rows are read back as UTF-8 JSON, which must match what saveDefinitions wrote for that type.
     */
    fun loadDefinitions(type: DefinitionType): List<Any> {
        return when (type) {
            DefinitionType.PROFILE -> profileQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<ProfileDefinition>(it.decodeToString()) }
            DefinitionType.CARD -> cardQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<CardDefinition>(it.decodeToString()) }
            DefinitionType.TRANSLATION -> translationQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<Translation>(it.decodeToString()) }
            DefinitionType.ENUM -> enumQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<EnumDefinition>(it.decodeToString()) }
            DefinitionType.ASK_FOR_OPTION -> askForOptionQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<ClaimGroup>(it.decodeToString()) }
            DefinitionType.ASK_FOR_DEFAULT -> askForDefaultQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<String>(it.decodeToString()) }
            DefinitionType.CLAIM -> claimQueries.selectAll().executeAsList().map<ByteArray, Any>
            { JsonCodec.decode<ClaimDefinition>(it.decodeToString()) }
        }
    }

    /**
     * Replaces the whole table for the given type: existing rows are deleted first, so an empty
     * definitions leaves the table empty. Each element must be the class matching type; a
     * mismatched element throws ClassCastException after the delete and after any earlier inserts.
     */
    fun saveDefinitions(
        type: DefinitionType,
        definitions: Iterable<Any>,
        definitionHash: String,
    ) {
        when (type) {
            DefinitionType.PROFILE -> {
                profileQueries.deleteAll()
                definitions.forEach {
                    profileQueries.insert(
                        (it as ProfileDefinition).uid,
                        JsonCodec.encode(ProfileDefinition.serializer(), it).encode(),
                        definitionHash
                    )
                }
            }
            DefinitionType.CARD -> {
                cardQueries.deleteAll()
                definitions.forEach {
                    cardQueries.insert(
                        (it as CardDefinition).uid,
                        JsonCodec.encode(CardDefinition.serializer(), it).encode(),
                        definitionHash
                    )
                }
            }
            DefinitionType.TRANSLATION -> {
                translationQueries.deleteAll()
                definitions.forEach {
                    translationQueries.insert(
                        (it as Translation).key,
                        JsonCodec.encode(Translation.serializer(), it).encode(),
                        definitionHash
                    )
                }
            }
            DefinitionType.ENUM -> {
                enumQueries.deleteAll()
                definitions.forEach {
                    enumQueries.insert(
                        (it as EnumDefinition).key,
                        JsonCodec.encode(EnumDefinition.serializer(), it).encode(),
                        definitionHash
                    )
                }
            }
            DefinitionType.ASK_FOR_OPTION -> {
                askForOptionQueries.deleteAll()
                definitions.forEach {
                    askForOptionQueries.insert(
                        (it as ClaimGroup).uid,
                        JsonCodec.encode(ClaimGroup.serializer(), it).encode(),
                        definitionHash
                    )
                }
            }
            // Rows here get no key and no definitionHash. Each string is stored as a JSON string
            // literal, which loadDefinitions decodes back to String.
            DefinitionType.ASK_FOR_DEFAULT -> {
                askForDefaultQueries.deleteAll()
                definitions.forEach {
                    askForDefaultQueries.insert(
                        JsonCodec.encode(String.serializer(), it as String).encode(),
                    )
                }
            }
            // Claim rows store only the JSON and the hash, with no uid or key column.
            DefinitionType.CLAIM -> {
                claimQueries.deleteAll()
                definitions.forEach {
                    claimQueries.insert(
                        JsonCodec.encode(ClaimDefinition.serializer(), it as ClaimDefinition)
                            .encode(),
                        definitionHash
                    )
                }
            }
        }
    }
}

/*
 * Downloads a card's offline data and checks its signature before storing it. downloadOfflineCard
 * loads the card's key pair, builds the request on the Default dispatcher, sends it through the
 * injected card source and maps the HTTP status to a Result; only a 200 reaches
 * processOfflineData. That method decodes the mobile security object, takes certificates from its
 * COSE header and verifies the signature with the first one. It then saves the card and decodes
 * its validity data, or, while attemptCount is at most one, repeats the whole download; past that,
 * a failed check deletes the stored card. The three dependencies are resolved lazily through Koin.
 */
package com.pririvia.mia.sdk.sdk.cards

import android.util.Base64
import app.applock.AppLockKeyStore
import app.documents.DocumentsApi as CardSource
import app.card.CardExtras as OfflineCardDataItem
import iso.mdoc.CborFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cards2.CardRepository
import app.cose.CoseSign1
import app.cose.OfflineData
import errors.SdkException
import app.images.ConversionUtils
import org.koin.core.Koin
import org.koin.core.scope.Scope
import app.logging.CardLogger
import app.sdk.ScopeProvider
import app.ui4.KoinHelper
import iso.mdoc.CborItems
import iso.mdoc.CborType
import org.koin.core.component.inject
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

class OfflineCardDownloader : ScopeProvider {
    /**
     * Fetched through KoinHelper under the "SDK_KOIN_SCOPE" name on every access rather than being
     * stored.
     */
    override val scope: Scope
        get() =
            KoinHelper.getOrCreateScope(this, "SDK_KOIN_SCOPE")
    override fun getKoin(): Koin =
        KoinHelper.getKoin()

    private val appLockStore by inject<AppLockKeyStore>()

    private val cardSource by inject<CardSource>()

    private val cardRepository by inject<CardRepository>()

    suspend fun downloadOfflineCard(
        cardInfo: CardInfo,
        cardType: String,
        attemptCount: Int,
    ): Result<OfflineCardDataItem> {
        try {
            val cardKeyPair = appLockStore.loadKeyPair(cardInfo.id)
            // The request is built on Dispatchers.Default from the loaded key pair, by calling the
            // builder as a suspend function on this scope.
            val requestData = withContext(Dispatchers.Default) {
                (OfflineDataRequestBuilder(cardKeyPair, cardType, null) as suspend CoroutineScope.() -> OfflineDataRequest)(this)
            }
            val response =
                cardSource.requestOfflineData(cardInfo.cardDefinitionUid, cardInfo.id, requestData, true)
            val statusCode = response.code()
            if (statusCode == 200) {
                CardLogger.info("Download of cardtype ${cardInfo.cardDefinitionUid} completed.")
                // body() can be null, and processOfflineData turns that into a failure.
                return processOfflineData(cardInfo, cardType, response.body(), attemptCount)
            }
            if (statusCode == 400) {
                CardLogger.error(
                    "${response.raw().code}: Error getting offline data. An information is missing to generate offline card.",
                )
                return Result.failure(
                    SdkException("An information is missing to generate offline card.", 0, false),
                )
            }
            if (statusCode == 404) {
                CardLogger.error(
                    "${response.raw().code}: Error getting offline data. The requested resource cannot be found.",
                )
                return Result.failure(SdkException("The requested resource cannot be found.", 0, false))
            }
            // Any other status, including other 2xx codes, ends here with the raw code in the
            // message.
            val message = "${response.raw().code}: Error getting offline card."
            CardLogger.error(message)
            return Result.failure(SdkException(message, 0, false))
        } catch (exception: Exception) {
            CardLogger.error(exception, "Error downloading offline card.")
            return Result.failure(exception)
        }
    }

    @Throws(CertificateException::class)
    suspend fun processOfflineData(
        cardInfo: CardInfo,
        cardType: String,
        offlineDataResponse: OfflineData?,
        attemptCount: Int,
    ): Result<OfflineCardDataItem> {
        if (offlineDataResponse == null) {
            return Result.failure(
                SdkException("OfflineCard Response doesn't contain any valid data.", 0, false),
            )
        }
        val responseData = offlineDataResponse.document
        val errors = responseData.errors
        if (errors != null) {
            CardLogger.error("Errors dowmloading offline card ${cardInfo.cardDefinitionUid}: $errors")
        }
        // The same decoded bytes are parsed here, saved at the end and passed to decodeTokens.
        val mso = Base64.decode(responseData.mobileSecurityObject, Base64.DEFAULT)
        val mso0 = CoseSign1.fromBytes(mso)

        // Header label 33 holds the x5chain certificate(s)
        val header = mso0.unprotectedHeader
        val msoCertificate =
            if (!header.containsKey(CborItems.intKey(33))) {
                emptyList<Certificate>()
            } else {
                val x5chain = (header as Map<Any?, Any?>).getValue(CborItems.intKey(33)) as CborFieldValue
                // A single byte string yields one certificate, and an array yields one per item in
                // array order; any other CBOR type throws.
                when (x5chain.type) {
                    CborType.BYTE_STRING ->
                        listOf(
                            CertificateFactory.getInstance("x.509")
                                .generateCertificate(x5chain.bytes.inputStream()),
                        )
                    CborType.ARRAY -> {
                        x5chain.items.map {
                            CertificateFactory.getInstance("x.509")
                                .generateCertificate(it.bytes.inputStream())
                        }
                    }
                    else -> throw IllegalArgumentException("unexpected type for x5chain")
                }
            }

        // Only the first certificate's key is used. With no label-33 entry the list is empty and
        // first() throws; when called from downloadOfflineCard, that becomes a failure Result.
        val verified = mso0.verify(msoCertificate.first().publicKey, mso0.payload)
        if (!verified) {
            // Retry trace: called with 1, a failed check re-downloads with 2. A second failure
            // skips this branch, deletes the card and reports "2 tries". Starting from 0 allows
            // two re-downloads.
            if (attemptCount <= 1) {
                return downloadOfflineCard(cardInfo, cardType, attemptCount + 1)
            }
            cardRepository.deleteCard(cardInfo.id)
            return Result.failure(
                SdkException(
                    "Unable to validity MSO signature after $attemptCount ${if (attemptCount == 1) "try" else "tries"}.",
                    0,
                    false,
                ),
            )
        }
        cardRepository.saveOfflineCard(cardInfo, cardType, mso, responseData.nameSpaces as Map<String, Map<String, String>>)
        // A null from decodeTokens becomes a failure even though the card has already been saved.
        return ConversionUtils.decodeTokens(mso)?.let { Result.success(it) }
            ?: Result.failure(SdkException("Unable to parse offline data validity info from MSO.", 0, false))
    }
}

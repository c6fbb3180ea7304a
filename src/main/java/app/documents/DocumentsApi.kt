package app.documents

import app.cose.OfflineData
import com.pririvia.mia.sdk.sdk.cards.OfflineDataRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's documents endpoints (base app/api/v13/). Built by app.sdk.ServiceDefinitions.
 */
interface DocumentsApi {
    /**
     * The issuer-signed offline data of a card (OfflineCardDownloader): the mobile security object
     * and the name spaces, bound to the device key of [request]; [withCertificateChain] asks for
     * the issuer's certificate chain (x5chain) in the mobile security object's header.
     */
    @POST("cards/{cardType}/{id}/offlinedata")
    suspend fun requestOfflineData(
        @Path("cardType") cardType: String,
        @Path("id") id: String,
        @Body request: OfflineDataRequest,
        @Query("x5chain") withCertificateChain: Boolean,
    ): Response<OfflineData>
}

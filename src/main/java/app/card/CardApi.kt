package app.card

import com.pririvia.mia.sdk.sdk.cards.CardInfo
import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Backend calls of CardRepository. getCard takes the endpoint of a card definition with its
 * placeholders filled in (for example "cards/A/7") and returns the card's values as JSON;
 * fetchCardInfos lists the cards available to the user.
 */
interface CardApi {
    @GET
    suspend fun getCard(@Url endpoint: String): Response<Map<String, JsonElement>>

    @GET("cards")
    suspend fun fetchCardInfos(): Response<List<CardInfo>>
}

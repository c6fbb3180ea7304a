/*
 * Retrofit interface for image assets at definitions/assets/{imageId}. HEAD fetches only status
 * and headers, and GET decodes the body as ImageResponse.
 */
package app.definitions;

import kotlin.coroutines.Continuation;

import com.pririvia.mia.sdk.sdk.definitions.ImageResponse;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Path;

public interface AssetsApi {
    /**
     * Each method is a Kotlin suspend function whose Continuation receives the Response.
     */
    @HEAD("definitions/assets/{imageId}")
    Object headAsset(@Path("imageId") String imageId, Continuation<? super Response<Void>> continuation);

    @GET("definitions/assets/{imageId}")
    Object getAsset(@Path("imageId") String imageId, Continuation<? super Response<ImageResponse>> continuation);
}

package app.definitions;

import app.coroutines.Continuation;

import com.pririvia.mia.sdk.sdk.definitions.ImageResponse;

import hc.Response;

import ic.Path;

/**
 * Here imageId is not marked encoded, so slashes in it are escaped instead of forming sub-paths.
 */
public interface AssetsApi {
    @ic.g_2("definitions/assets/{imageId}")
    Object deleteAsset(@Path("imageId") String imageId, Continuation<? super Response<Void>> continuation);

    @ic.f_2("definitions/assets/{imageId}")
    Object getAsset(@Path("imageId") String imageId, Continuation<? super Response<ImageResponse>> continuation);
}

/*
 * Retrofit interface for definition documents at definitions/{path}. GET parses the body into a
 * JsonElement, and HEAD returns only the status and headers.
 */
package app.definitions;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Path;

public interface DefinitionsApi {
    /**
     * With encoded = true the path is inserted unescaped, so slashes keep nested segments.
     */
    @GET("definitions/{path}")
    Object getDefinition(@Path(encoded = true, value = "path") String path, Continuation<? super Response<kotlinx.serialization.json.JsonElement>> continuation);

    @HEAD("definitions/{path}")
    Object headDefinition(@Path(encoded = true, value = "path") String path, Continuation<? super Response<Void>> continuation);
}

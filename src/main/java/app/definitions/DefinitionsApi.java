package app.definitions;

import app.coroutines.Continuation;
import hc.Response;

import ic.Path;

public interface DefinitionsApi {
    /**
     * Because encoded is true, path is inserted unescaped, so slashes in it form sub-paths.
     */
    @ic.f_2("definitions/{path}")
    Object getDefinition(@Path(encoded = true, value = "path") String path, Continuation<? super Response<kotlinx.serialization.json.b_2>> continuation);

    @ic.g_2("definitions/{path}")
    Object deleteDefinition(@Path(encoded = true, value = "path") String path, Continuation<? super Response<Void>> continuation);
}

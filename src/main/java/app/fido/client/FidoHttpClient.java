/*
 * Acts as the FIDO transport. sendRequest parses the pending message as a FidoResponse, and for an
 * INIT_REG operation it extracts an app id from the Base64 payload and stores it in the
 * background. It then blocks while ProcessFidoResponseJob handles a FidoMessage built from the
 * response. Context, store and JSON codec are resolved lazily from Koin through
 * ClientDependencyProvider. Status and response body live in inherited HttpClient fields, which
 * the accessors here expose.
 */
package app.fido.client;
import app.di.ModuleDefaults;

import android.content.Context;
import android.util.Base64;

import app.ui4.KoinHelper;
import kotlin.LazyKt;
import app.config.JsonSettings;
import app.logging.CardLogger;
import app.logging.Logger2;
import com.dorrotro.android.client.utils.HttpClient;
import com.pririvia.mia.sdk.sdk.fido.FidoMessage;
import com.pririvia.mia.sdk.sdk.fido.FidoResponse;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import java.util.Map;

public final class FidoHttpClient extends HttpClient implements KoinComponent, RegistrationStore {
    /**
     * Each of these holds a Lazy as Object and is cast back to Lazy on every read.
     */
    public final Object context$delegate;
    public final Object store$delegate;
    /**
     * Resolves the Json codec (provider kind 2), which both getJson and sendRequest use.
     */
    public final Object server$delegate;

    public FidoHttpClient() {
        // SYNCHRONIZED runs each provider at most once, even when several threads touch the same
        // dependency first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.context$delegate = LazyKt.lazy(mode, new ClientDependencyProvider(this, 0));
        this.store$delegate = LazyKt.lazy(mode, new ClientDependencyProvider(this, 1));
        this.server$delegate = LazyKt.lazy(mode, new ClientDependencyProvider(this, 2));
    }

    /**
     * Static setters that write the inherited mResponse and mStatus fields; setResponseBody and
     * setStatus delegate to them.
     */
    public static final void access$setMResponse$p(FidoHttpClient fidoHttpClient, String mResponse) {
        fidoHttpClient.mResponse = mResponse;
    }

    public static final void access$setMStatus$p(FidoHttpClient fidoHttpClient, int mStatus) {
        fidoHttpClient.mStatus = mStatus;
    }

    @Override
    public final Context getContext() {
        return (Context) ((Lazy) this.context$delegate).getValue();
    }

    @Override
    public final Json getJson() {
        return (Json) ((Lazy) this.server$delegate).getValue();
    }

    @Override
    public final int getStatus() {
        return this.mStatus;
    }

    @Override
    public final void setStatus(int status) {
        access$setMStatus$p(this, status);
    }

    @Override
    public final String getResponseBody() {
        return this.mResponse;
    }

    @Override
    public final void setResponseBody(String responseBody) {
        access$setMResponse$p(this, responseBody);
    }

    @Override
    public final Koin getKoin() {
        return KoinHelper.getKoin();
    }

    @Override
    public final HttpClient sendRequest() {
        Logger2 fCardLogger = CardLogger.instance;
        fCardLogger.debug("Decoding: " + this.mMessage);
        Json json = (Json) ((Lazy) this.server$delegate).getValue();
        String message = this.mMessage;
        Intrinsics.checkNotNullExpressionValue(message, "mMessage");
        // Parsing happens outside the try below, so malformed JSON propagates to the caller
        // instead of being logged.
        FidoResponse fidoResponse = (FidoResponse) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(FidoResponse.class)), message);
        boolean isInitReg = Intrinsics.areEqual(fidoResponse.operation, "INIT_REG");
        String responseMessage = fidoResponse.message;
        if (isInitReg) {
            // The message is Base64-encoded JSON; read its "app" object and take the "id" from it
            Json codec = JsonKt.Json(Json.Default, new JsonSettings(0));
            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 throws here, also outside
            // the try.
            byte[] decoded = Base64.decode(responseMessage, 0);
            Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
            StringSerializer stringSerializer;
            // The parse takes two passes: the payload is read as a string-to-JsonElement map, its
            // "app" element is turned back into JSON text, and that text is read as a
            // string-to-string map. For example, an app element of {"id":"x"} gives the id "x".
            String id2 = (String) ((Map) codec.decodeFromString(BuiltinSerializersKt.MapSerializer(stringSerializer = StringSerializer.INSTANCE, stringSerializer),
                    String.valueOf(((Map) codec.decodeFromString(BuiltinSerializersKt.MapSerializer(stringSerializer, JsonElement.Companion.serializer()),
                    new String(decoded, Charsets.UTF_8))).get("app")))).get("id");
            // An "app" object without an "id" gives an empty identifier instead of null.
            if (id2 == null) {
                id2 = "";
            }
            fCardLogger.debug("AppId: ".concat(id2));
            ((ModuleDefaults) ((Lazy) this.store$delegate).getValue()).getClass();
            final String appIdentifier = id2;
            // The store job runs on its own scope and is not awaited, so the request carries on
            // before the id is saved.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ModuleDefaults.defaultConfig), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StoreAppIdentifierJob(this, appIdentifier).invoke(continuation));
        }
        setTlsCert("");
        String operation;
        FidoMessage fidoMessage = new FidoMessage(responseMessage, operation = fidoResponse.operation, fidoResponse.sessionData);
        try {
            final String fidoOperation = operation;
            // runBlocking keeps the calling thread waiting until the job has finished, so
            // sendRequest returns only after processing ends.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ProcessFidoResponseJob(fidoOperation, fidoResponse, fidoMessage, this).invoke(continuation));
        } catch (Exception e) {
            CardLogger.instance.error(e, "Error sending Request to Fido Server.");
            this.mResponse = "";
        }
        // Returns this client so the caller can read status and body from it.
        return this;
    }
}

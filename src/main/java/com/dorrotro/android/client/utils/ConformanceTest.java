package com.dorrotro.android.client.utils;

import android.content.Context;
import android.util.Base64;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Logs requests and responses only while enabled. Each entry uses the tag
 * "ConformanceTest.<module>.<name>.<hex counter>.<Req|Resp>". Logging stays off until init reads
 * the configuration.
 */
public final class ConformanceTest {

    public enum Module {
        Uaf,
        Asm,
        Authnr
    }

    public enum MessageType {
        Req,
        Resp
    }

    /**
     * Raw map keyed by Short. Lookups must pass a short so it boxes to Short and matches these
     * keys.
     */
    public static final HashMap authnrCommandNames = new HashMap<Short, String>();
    static {
        authnrCommandNames.put((short)0x3401, "GetInfo");
        authnrCommandNames.put((short)0x3402, "Register");
        authnrCommandNames.put((short)0x3403, "Sign");
        authnrCommandNames.put((short)0x3404, "Deregister");
        authnrCommandNames.put((short)0x3406, "Settings");
        authnrCommandNames.put((short)0x3407, "Manage");
        authnrCommandNames.put((short)0x3408, "AddAuthnr");
    }

    /**
     * The counter is seeded with the current time in milliseconds so ids differ between runs. With
     * a seed of 1000, the first id ends in "3e9".
     */
    public static final AtomicLong requestCounter = new AtomicLong(System.currentTimeMillis());

    public static boolean enabled = false;

    /**
     * Logs Authenticator response.
     * @param requestId Request Id.
     * @param response Response.
     */
    public static void logResponse (String requestId, String response)  {
        if(!enabled)
            return;

        Logger.v("ConformanceTest." + requestId + "." + MessageType.Resp, response);
    }

    /**
     * Logs Authenticator response.
     * @param requestId Request Id.
     * @param response Response.
     */
    public static void logResponse (String requestId, byte[] response)  {
        // Uses the same encoding as request data: URL-safe Base64 with no line breaks and no
        // padding.
        String responseBase64 = Base64.encodeToString(response, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        logResponse(requestId, responseBase64);
    }

    /**
     * Initializes the {@link ConformanceTest} SDK.
     * @param context Context used to read the SDK configuration.
     */
    public static void init(Context context) {
        AppSDKConfig config = AppSDKConfig.getInstance(context);
        enabled = config.get(AppSDKConfig.Key.conformanceTestEnabled).getAsBoolean();
    }

    /**
     * Logs FIDO Alliance UAF ASM request.
     * @param requestName  Request Name.
     * @param request Request JSON.
     * @return Request id.
     */
    public static String logAsmRequest(String requestName, String request) {
        // Returns null when disabled. Passing that id to logResponse logs nothing, because
        // logResponse checks enabled too.
        if(!enabled)
            return null;

        // Create request identifier
        String type = Module.Asm.toString();
        String requestId = String.format("%s.%s.%x", type, requestName, requestCounter.incrementAndGet());

        // Log the request
        Logger.v("ConformanceTest." + requestId + "." + MessageType.Req, request);
        return requestId;
    }

    /**
     * Logs Authenticator command.
     * @param command Command.
     * @param data Command data.
     * @return Request identifier.
     */
    public static String logAuthnrRequest(short command, byte[] data) {
        if(!enabled)
            return null;

        String type = Module.Authnr.toString();
        String commandStr = (String)authnrCommandNames.get(command);
        if(commandStr == null) {
            // An unknown command falls back to four hex digits. For example, 0x3405 gives the id
            // "Authnr.3405.<counter>".
            commandStr = String.format("%04x", command);
        }
        String requestId = String.format("%s.%s.%x", type, commandStr, requestCounter.incrementAndGet());

        Logger.v("ConformanceTest." + requestId + "." + MessageType.Req, Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        return requestId;
    }

    /**
     * Logs FIDO Alliance UAF command.
     * @param requestName  Command Name.
     * @param request Command JSON.
     * @return Identifier.
     */
    public static String logUafRequest(String requestName, String request) {
        if(!enabled)
            return null;

        // Create request identifier
        String type = Module.Uaf.toString();
        String requestId = String.format("%s.%s.%x", type, requestName, requestCounter.incrementAndGet());

        // Log the request
        Logger.v("ConformanceTest." + requestId + "." + MessageType.Req, request);
        return requestId;
    }
}

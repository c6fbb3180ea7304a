/*
 * Turns UAF ASM JSON requests into calls on registered authenticator cores and returns JSON
 * responses. Callers add cores with addAuthenticator before sending requests, and a core's
 * position in that list is its authenticatorIndex. process parses the request and passes it to
 * handleRequest. It turns any AsmException or JSON syntax error into a failure response whose
 * extensions encode the error. GetInfo rebuilds the aaids list, which later requests read only for
 * logging.
 */
package com.dorrotro.android.uaf.asm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.api.uaf.IUafAsmApi;
import com.dorrotro.android.client.asm.api.uaf.json.ASMRequest;
import com.dorrotro.android.client.asm.api.uaf.json.ASMResponse;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticateIn;
import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.asm.api.uaf.json.DeregisterIn;
import com.dorrotro.android.client.asm.api.uaf.json.GetInfoOut;
import com.dorrotro.android.client.asm.api.uaf.json.RegisterIn;
import com.dorrotro.android.client.asm.core.uaf.AuthenticatorCore;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.ConformanceTest;
import com.dorrotro.android.client.utils.ExceptionEncoder;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.StrictTypeAdapter;

import java.util.ArrayList;

public class ASM implements IUafAsmApi {
    private static final String TAG = "ASM";
    /**
     * Matches authenticators position by position and is filled during GetInfo, with an empty
     * string marking a disconnected authenticator. Before the first GetInfo it can be shorter than
     * authenticators.
     */
    public final ArrayList aaids = new ArrayList();
    public final ArrayList authenticators = new ArrayList();
    public final Context context;
    /**
     * This Gson parses requests and their args and also serialises every response.
     */
    public final Gson gson = StrictTypeAdapter.GsonBuilder().create();

    public ASM(Context context) {
        this.context = context.getApplicationContext();
        ConformanceTest.init(context);
    }

    public final ASMResponse handleRequest(ASMRequest request, ActivityProxy activityProxy, String str) {
        ASMResponse asmResponse;
        // GetInfo is answered before the index and version checks, so its request needs neither
        // field.
        if (request.requestType == ASMRequest.RequestType.GetInfo) {
            Logger.d(TAG, this.context.getApplicationContext().getPackageName() + ". " + request.requestType);
            GetInfoOut getInfoOut = new GetInfoOut();
            ASMResponse response = new ASMResponse();
            for (int i = 0; i < this.authenticators.size(); i++) {
                try {
                    AuthenticatorInfo shallowCopy = ((AuthenticatorCore) this.authenticators.get(i)).getInfo().shallowCopy();
                    // Each authenticator reports its list position as its index; the third core,
                    // for example, gets index 2.
                    shallowCopy.authenticatorIndex = (short) i;
                    getInfoOut.Authenticators.add(shallowCopy);
                    if (i < this.aaids.size()) this.aaids.set(i, shallowCopy.aaid); else this.aaids.add(shallowCopy.aaid);
                } catch (AsmException e) {
                    // Only a disconnected authenticator is skipped, and any other AsmException
                    // aborts the whole GetInfo. A skipped core leaves a gap: if core 1 of 3 is
                    // disconnected, the output lists indexes 0 and 2.
                    if (!e.error().equals(Outcome.AUTHENTICATOR_DISCONNECTED)) {
                        throw e;
                    }
                    Logger.w(TAG, "Authenticator is disconnected, skip adding into the list", e);
                    // Setting or appending keeps aaids aligned with authenticators even when
                    // GetInfo runs again.
                    if (i < this.aaids.size()) this.aaids.set(i, ""); else this.aaids.add("");
                }
            }
            response.responseData = (JsonObject) this.gson.toJsonTree(getInfoOut);
            response.setOutcome(Outcome.SUCCESS);
            return response;
        }
        // The index must be present and in the range 0 to size-1; with two cores, for example,
        // index 2 fails with FAILURE.
        if (request.authenticatorIndex == null || request.authenticatorIndex.shortValue() < 0
                || request.authenticatorIndex.shortValue() >= this.authenticators.size()) {
            throw new AsmException(Outcome.FAILURE, "Invalid authenticator index");
        }
        AuthenticatorCore authenticatorCore = (AuthenticatorCore) this.authenticators.get(request.authenticatorIndex.shortValue());
        // A missing or unsupported asmVersion fails with NOT_SUPPORTED before the aaid lookup or
        // any dispatch.
        if (request.asmVersion == null || !authenticatorCore.hasAsmVersion(request.asmVersion)) {
            throw new AsmException(Outcome.NOT_SUPPORTED, String.format("ASM Version %s is not supported.", new Object[]{request.asmVersion}));
        }
        // Falls back to an empty string when GetInfo has not yet filled this index; the value is
        // only logged.
        String aaid = request.authenticatorIndex.shortValue() < this.aaids.size() ? (String) this.aaids.get(request.authenticatorIndex.shortValue()) : "";
        Logger.d(TAG, this.context.getApplicationContext().getPackageName() + "/" + request.authenticatorIndex + ":" + aaid + ". " + request.requestType);
        switch (request.requestType) {
            case Authenticate:
                // The args JSON is parsed into the input type that matches the request, and str,
                // the third argument of process, is passed through to the core.
                asmResponse = authenticatorCore.authenticate(this.gson.fromJson(request.args, AuthenticateIn.class), request.exts, activityProxy, str);
                break;
            case Deregister:
                asmResponse = authenticatorCore.deregister(this.gson.fromJson(request.args, DeregisterIn.class), request.exts, str);
                break;
            case GetRegistrations:
                asmResponse = authenticatorCore.getRegistrations(str);
                break;
            case OpenSettings:
                asmResponse = authenticatorCore.openSettings(activityProxy);
                break;
            case Register:
                asmResponse = authenticatorCore.register(this.gson.fromJson(request.args, RegisterIn.class), request.exts, activityProxy, str);
                break;
            default:
                // Any request type without a case here fails with FAILURE.
                throw new AsmException(Outcome.FAILURE, "Unknown command");
        }
        return asmResponse;
    }

    /**
     * The order of calls fixes each authenticator's index, so cores must be added before any
     * request refers to them.
     */
    public void addAuthenticator(AuthenticatorCore authenticatorCore) {
        this.authenticators.add(authenticatorCore);
    }

    public String process(String str, ActivityProxy activityProxy, String str2) {
        ASMResponse response;
        Gson gson = this.gson;
        ASMResponse errorResponse = new ASMResponse();
        try {
            response = handleRequest((ASMRequest) gson.fromJson(str, ASMRequest.class), activityProxy, str2);
        } catch (AsmException | JsonSyntaxException e) {
            Logger.e(TAG, "Failure while processing ASM request", e);
            // FAILURE is the default outcome, and an AsmException replaces it with its own error
            // code.
            errorResponse.setOutcome(Outcome.FAILURE);
            if (e instanceof AsmException) {
                errorResponse.setOutcome(((AsmException) e).error());
            }
            if (errorResponse.exts == null) {
                errorResponse.exts = new ArrayList();
            }
            // Extensions carried by the exception come first, then one extension encoding the
            // exception itself, so on this path the list is never empty.
            if ((e instanceof AsmException) && ((AsmException) e).getExtensions() != null) {
                errorResponse.exts.addAll(((AsmException) e).getExtensions());
            }
            errorResponse.exts.add(ExceptionEncoder.createExceptionExtension(e));
            response = errorResponse;
        }
        // An empty extension list is replaced by null so that no empty array is serialised.
        if (response.exts != null && response.exts.isEmpty()) {
            response.exts = null;
        }
        return gson.toJson(response);
    }
}

package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import com.dorrotro.android.client.utils.Outcome;
import com.google.gson.JsonObject;

import java.util.List;

/** An ASM response: the ASM status code, the response data and the extensions. */
public class ASMResponse {
    @Expose
    public short statusCode;
    @Expose
    public JsonObject responseData;
    @Expose
    public List<Extension> exts;

    public Outcome getOutcome() {
        return Outcome.fromAsmStatusCode(statusCode);
    }

    public void setOutcome(Outcome outcome) {
        this.statusCode = outcome.getUafAsmStatusCode();
    }
}

package com.dorrotro.android.client.asm.api;

import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.utils.Outcome;

import java.util.List;

/**
 * Error of an ASM or authenticator operation. error() is the outcome reported back as the ASM
 * status code; the extensions, if any, go into the error response.
 */
public class AsmException extends RuntimeException {
    private final Outcome outcome;
    private List<Extension> extensions;

    public AsmException(Outcome outcome) {
        super(String.valueOf(outcome));
        this.outcome = outcome;
    }

    public AsmException(Outcome outcome, String message) {
        super(message);
        this.outcome = outcome;
    }

    public AsmException(Outcome outcome, String message, Throwable cause) {
        super(message, cause);
        this.outcome = outcome;
    }

    public Outcome error() {
        return outcome;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public AsmException setExtensions(List<Extension> extensions) {
        this.extensions = extensions;
        return this;
    }
}

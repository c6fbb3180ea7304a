package com.fido.uaf.ver0100.types;

import com.dorrotro.android.client.utils.Outcome;

/*
 * Stand-in for the UAF client's exception type (outside API; no registry serves it). Written for
 * this project from its callers: an unchecked exception carrying the Outcome that the UAF
 * operation ends with, and an optional message.
 */
public class UafException extends RuntimeException {
    private final Outcome error;

    public UafException(Outcome error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public UafException(Outcome error, String message) {
        super(message);
        this.error = error;
    }

    public UafException(Outcome error, String message, Throwable cause) {
        super(message, cause);
        this.error = error;
    }

    public Outcome error() {
        return error;
    }
}

package com.pririvia.mia.sdk.sdk.requests;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

/**
 * How a request is confirmed; the serial names are the backend's values.
 */
@Serializable
public enum AuthenticationType {
    ConfirmInApp,
    RequireAuthentication,
    AutomaticallyAccepted;

    public static final AuthenticationType$Companion Companion = new AuthenticationType$Companion();

    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.applock.ProvidedValue(3));
}

package com.pririvia.mia.sdk.sdk.users;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

/**
 * A step the backend asks the device to take for its client certificate; the serial names are
 * the backend's values. The first constant has no serial name of its own and stands for a step
 * this client does not know.
 */
@Serializable
public enum UpdateStep {
    UNKNOWN,
    CERTIFICATE_NEEDS_EXTENSION,
    CERTIFICATE_RENEWAL,
    CERTIFICATE_SWITCH,
    CERTIFICATE_ACKNOWLEDGE;

    public static final UpdateStep$Companion Companion = new UpdateStep$Companion();

    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.applock.ProvidedValue(12));
}

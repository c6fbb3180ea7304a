package com.pririvia.mia.sdk.sdk.requests;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

/**
 * What a consent screen shows of the requested claims; the serial names are the backend's values.
 */
@Serializable
public enum ConsentDisplayType {
    None,
    Text,
    ProfileData;

    public static final ConsentDisplayType$Companion Companion = new ConsentDisplayType$Companion();

    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.applock.ProvidedValue(4));
}

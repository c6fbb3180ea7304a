package com.pririvia.mia.sdk.sdk.requests;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * What a consent screen shows of the requested claims; the serial names are the backend's values.
 */
@Serializable
public enum ConsentDisplayType {
    None,
    Text,
    ProfileData;

    public static final ConsentDisplayType$Companion Companion = new ConsentDisplayType$Companion();

    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createAnnotatedEnumSerializer("com.pririvia.mia.sdk.sdk.requests.ConsentDisplayType", ConsentDisplayType.values(),
                    new String[]{"GENERIC", "CLAIMS", "CLAIMS_AND_VALUES"}, new Annotation[][]{null, null, null}, null));
}

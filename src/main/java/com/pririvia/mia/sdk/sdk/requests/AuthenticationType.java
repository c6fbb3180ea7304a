package com.pririvia.mia.sdk.sdk.requests;

import java.lang.annotation.Annotation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * How a request is confirmed; the serial names are the backend's values.
 */
@Serializable
public enum AuthenticationType {
    ConfirmInApp,
    RequireAuthentication,
    AutomaticallyAccepted;

    public static final AuthenticationType$Companion Companion = new AuthenticationType$Companion();

    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createAnnotatedEnumSerializer("com.pririvia.mia.sdk.sdk.requests.AuthenticationType", AuthenticationType.values(),
                    new String[]{"consent", "login", "none"}, new Annotation[][]{null, null, null}, null));
}

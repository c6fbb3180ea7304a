package com.pririvia.mia.sdk.sdk.users;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The account state the backend reports for the user; the serial names are the backend's values.
 * The order is the one the state mapping reads through ordinal().
 */
@Serializable
public enum UserStatus {
    Inactive,
    Linked,
    Setup,
    Active,
    Suspended,
    Terminated,
    Deactivated;

    public static final UserStatus$Companion Companion = new UserStatus$Companion();

    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createAnnotatedEnumSerializer("com.pririvia.mia.sdk.sdk.users.UserStatus", UserStatus.values(),
                    new String[]{"inactive", "linked", "setup", "active", "suspended", "terminated", "deactivated"},
                    new Annotation[][]{null, null, null, null, null, null, null}, null));
}

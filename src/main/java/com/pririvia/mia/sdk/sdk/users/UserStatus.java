package com.pririvia.mia.sdk.sdk.users;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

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

    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.applock.ProvidedValue(13));
}

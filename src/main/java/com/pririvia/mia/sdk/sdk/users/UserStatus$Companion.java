package com.pririvia.mia.sdk.sdk.users;


import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer in UserStatus.lazySerializer, computing it on first access.
 */
public final class UserStatus$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) UserStatus.lazySerializer).getValue();
    }
}

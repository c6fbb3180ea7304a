package com.pririvia.mia.sdk.sdk.users;

import model.UserStatus;

import X7.h_2;

import kotlinx.serialization.KSerializer;

public final class UserStatus$Companion {
    /**
     * Returns the value held in UserStatus.lazySerializer, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((h_2) UserStatus.lazySerializer).getValue();
    }
}

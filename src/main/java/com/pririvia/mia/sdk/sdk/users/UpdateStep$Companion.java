package com.pririvia.mia.sdk.sdk.users;

import model.UpdateStep;

import X7.h_2;

import kotlinx.serialization.KSerializer;

public final class UpdateStep$Companion {
    /**
     * Returns the value held in UpdateStep.lazySerializer, cast to KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((h_2) UpdateStep.lazySerializer).getValue();
    }
}

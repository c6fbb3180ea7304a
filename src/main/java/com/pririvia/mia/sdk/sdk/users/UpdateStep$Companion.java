/*
 * Returns the serializer in UpdateStep.lazySerializer, computing it on first access.
 */
package com.pririvia.mia.sdk.sdk.users;


import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class UpdateStep$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) UpdateStep.lazySerializer).getValue();
    }
}

/*
 * Gives static access to the AuthenticationType serializer, returning the value held by the shared
 * Lazy in AuthenticationType.cachedSerializer.
 */
package com.pririvia.mia.sdk.sdk.requests;

import kotlinx.serialization.KSerializer;


import kotlin.Lazy;

public final class AuthenticationType$Companion {
    public final KSerializer serializer() {
        // the enum serializer is created lazily
        return (KSerializer) ((Lazy) AuthenticationType.cachedSerializer).getValue();
    }
}

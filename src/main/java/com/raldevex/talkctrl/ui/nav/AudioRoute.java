/*
 * Stateless navigation destination with a single shared value, INSTANCE. Equality, hash and text
 * are fixed, so every AudioRoute compares equal to every other and prints its class name.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.Key;
import unnamed.LazyRef;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class AudioRoute {
    public static final AudioRoute INSTANCE = new AudioRoute();
    /**
     * Built on the first serializer() call through CoreHelpers.lazy. serializer() casts the
     * result, so the provider must yield a KSerializer.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new Key((byte) 18));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1502559449;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "AudioRoute";
    }
}

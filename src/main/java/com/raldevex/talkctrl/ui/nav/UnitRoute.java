/*
 * Data-free navigation destination exposed as INSTANCE. Any UnitRoute equals any other, hashes to
 * one constant and prints its class name, so identity does not matter.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.LazyRef;
import unnamed.ProviderFactory;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class UnitRoute {
    public static final UnitRoute INSTANCE = new UnitRoute();
    /**
     * Lazily created serializer holder. serializer() casts what getValue returns, so the provider
     * must yield a KSerializer.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 20));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnitRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1039734369;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "UnitRoute";
    }
}

/*
 * Field-less navigation destination exposed as INSTANCE. All instances are equal, share a constant
 * hash and print "RidingRoute", so copies made elsewhere match the singleton.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.LazyRef;
import unnamed.ProviderFactory;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class RidingRoute {
    public static final RidingRoute INSTANCE = new RidingRoute();
    /**
     * Created on first access through CoreHelpers.lazy. serializer() returns the cached value on
     * later calls, cast to KSerializer.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 1));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RidingRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 896211854;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "RidingRoute";
    }
}

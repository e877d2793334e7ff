/*
 * Singleton navigation destination without fields. Equality holds for every UpdateRoute, and the
 * hash and text never vary, so instances can stand in for each other.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.LazyRef;
import unnamed.ProviderFactory;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class UpdateRoute {
    public static final UpdateRoute INSTANCE = new UpdateRoute();
    /**
     * Evaluated on the first serializer() call rather than at class load. Later calls get the same
     * cached object, cast to KSerializer.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 22));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1660053766;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "UpdateRoute";
    }
}

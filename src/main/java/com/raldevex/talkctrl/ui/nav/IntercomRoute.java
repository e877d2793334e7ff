/*
 * Navigation destination with no fields, reached through INSTANCE. equals accepts any
 * IntercomRoute, and hashCode returns one constant, so all instances are interchangeable as keys.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.LazyProvider;
import unnamed.LazyRef;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class IntercomRoute {
    public static final IntercomRoute INSTANCE = new IntercomRoute();
    /**
     * Filled lazily on the first serializer() call and then reused. serializer() casts the value
     * to KSerializer, so the provider has to produce one.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider((byte) 29));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntercomRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1918743454;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "IntercomRoute";
    }
}

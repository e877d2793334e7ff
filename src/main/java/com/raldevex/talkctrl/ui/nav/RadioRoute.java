/*
 * Singleton navigation destination that carries no data. Its equals, hashCode and toString do not
 * depend on the instance, so any two RadioRoute objects behave as one value.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.LazyRef;
import unnamed.ProviderFactory;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class RadioRoute {
    public static final RadioRoute INSTANCE = new RadioRoute();
    /**
     * serializer() reads this lazy value and casts it to KSerializer. The value is created on
     * first use, not when the class loads.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 0));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -48819244;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "RadioRoute";
    }
}

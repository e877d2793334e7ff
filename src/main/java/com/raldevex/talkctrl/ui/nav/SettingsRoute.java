/*
 * Navigation destination that holds no state, used through INSTANCE. equals is true for any
 * SettingsRoute, and the fixed hash keeps equal objects hashing alike.
 */
package com.raldevex.talkctrl.ui.nav;

import kotlinx.serialization.KSerializer;

import unnamed.CoreHelpers;
import unnamed.LazyRef;
import unnamed.ProviderFactory;
import unnamed.SerializableMarker;
import kotlin.LazyThreadSafetyMode;

@SerializableMarker
public final class SettingsRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();
    /**
     * Not built until serializer() first calls getValue. After that the same value is returned
     * each time, cast to KSerializer.
     */
    public static final LazyRef cachedSerializer = CoreHelpers.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory((byte) 9));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1910179168;
    }

    public final KSerializer serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "SettingsRoute";
    }
}

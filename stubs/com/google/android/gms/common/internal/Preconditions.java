// Stand-in for Google Play services (play-services-basement): Preconditions.checkNotNull, the
// null check the app calls before building ad loaders.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}

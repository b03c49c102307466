package Bf;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter checks under the name that {@link collections.MapsKt} calls. */
public final class byte__2 {
    private byte__2() {
    }

    /** Throws when a parameter declared non-null is null. */
    public static void for__4(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

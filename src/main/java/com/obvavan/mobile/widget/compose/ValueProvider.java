/*
 * Returns a value chosen by the variant set at construction, as a Function0. Variant 4 yields a
 * new Boolean mutable state starting at false, variant 13 a new okio Buffer, and every other
 * variant Unit.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.SnapshotStateKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import okio.Buffer;

public final class ValueProvider implements Function0 {
    /**
     * The variant is fixed for the life of the instance, and invoke reads it on every call.
     */
    public final int variant;

    public ValueProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Each call creates a separate state holding false with structural equality, so
                // two calls never share one state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            // 10 to 12 and the default were Crashlytics' worker-thread checks and a coroutine debug
            // probe, library internals that the Crashlytics stand-in and coroutines do not expose;
            // they check nothing here.
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Each call returns a new empty Buffer, so no two calls share one.
                return new Buffer();
            default:
                return Unit.INSTANCE;
        }
    }
}

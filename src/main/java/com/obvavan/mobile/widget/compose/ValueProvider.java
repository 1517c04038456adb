package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.SnapshotStateKt;

import com.obvavan.style.activities.ControlActivity;
import com.obvavan.style.widgets.controls.NumberSelectorControl;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import okio.Buffer;

/**
 * Parameterless provider whose result depends on variant. Negative values and values of 14 or more
 * all take the default branch.
 */
public final class ValueProvider implements Function0 {
    public final int variant;

    public ValueProvider(int i) {
        this.variant = i;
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
                // Reading a static field first ensures the owning class is initialized before the
                // value is returned. The $stable reads below work the same way.
                float f = FSExpandableCardKt.iconSize;
                return SnapshotStateKt.g(Boolean.FALSE);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                int i = ControlActivity.$stable;
                return Unit.INSTANCE;
            case 8:
                int i2 = ControlActivity.$stable;
                return Unit.INSTANCE;
            case 9:
                int i3 = NumberSelectorControl.$stable;
                return Unit.INSTANCE;
            case 10:
                return CrashlyticsWorkers.Companion.c();
            case 11:
                return CrashlyticsWorkers.Companion.a();
            case 12:
                return CrashlyticsWorkers.Companion.b();
            case 13:
                // Each call returns a new Buffer, so callers never share an instance.
                return new Buffer();
            default:
                return DebugProbesImpl.a();
        }
    }
}

package com.obvavan.mobile.redesign.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/**
 * Function0 adapter whose behaviour depends on kind. Kinds 0 to 2 run the wrapped callback and
 * return Unit.
 */
public final class SettingsCallbackWrapper implements Function0 {
    public SettingsCallbackWrapper(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }

            case 2: {
                Function0 function0 = callback;
                function0.invoke();
                return Unit.INSTANCE;
            }

            // Any other kind, negative ones included, passes the callback to Handshake.a and
            // returns that result instead of Unit.
            default: {
                return Handshake.a(callback);
            }
        }
    }

    public final int kind;
    public final Function0 callback;
}

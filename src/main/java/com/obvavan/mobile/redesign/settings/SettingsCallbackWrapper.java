/*
 * Adapts a no-argument callback to one of two return contracts chosen by kind. Kinds 0, 1 and 2
 * run the callback only for its effect and return Unit, while every other kind passes the
 * callback's own result back to the caller.
 */
package com.obvavan.mobile.redesign.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collections;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class SettingsCallbackWrapper implements Function0 {
    public SettingsCallbackWrapper(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 1: {
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 2: {
                callback.invoke();
                return Unit.INSTANCE;
            }

            // Any other kind, negative ones included, returns the callback's result instead of
            // Unit, or an empty list when the peer is unverified.
            default: {
                try {
                    return callback.invoke();
                } catch (Exception e) {
                    // Only SSLPeerUnverifiedException is turned into a value here; any other
                    // exception from the callback is rethrown as is.
                    if (e instanceof SSLPeerUnverifiedException) return Collections.emptyList();
                    throw e;
                }
            }
        }
    }

    /**
     * kind is fixed at construction, so an instance always takes the same branch of invoke.
     */
    public final int kind;
    public final Function0 callback;
}

/*
 * Re-runs the error scaffold composable with arguments captured at construction. The changed flags
 * are taken from the stored flags rather than from the Integer that Compose passes to invoke.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenContent implements Function2 {
    public final ErrorScreenData data;
    public final long color;
    public final int iconRes;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final String message;
    public final boolean showBack;
    public final int flags;
    public final int flags2;

    public ErrorScreenContent(ErrorScreenData data, long color, int iconRes, Function0 onRetry, Function0 onBack, String message, boolean showBack, int flags, int flags2) {
        this.data = data;
        this.color = color;
        this.iconRes = iconRes;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.message = message;
        this.showBack = showBack;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The lowest bit is set with | 1, marking the re-run as forced; for example, flags 0
        // becomes 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order differs from the constructor's: the callbacks come before message,
        // and color follows it, ahead of showBack.
        FSErrorScreenKt.FSErrorScaffold(this.data, this.onRetry, this.onBack, this.message, this.color, this.showBack, composer, changedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}

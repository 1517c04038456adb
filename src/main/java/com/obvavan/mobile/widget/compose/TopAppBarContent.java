/*
 * Re-runs the top app bar composable with arguments captured at construction. invoke derives the
 * changed word from the stored flags with the lowest bit set and unwraps the three Dp paddings to
 * raw float values. It then calls FSTopAppBar with the composer, that word, a fixed 0 and flags2.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final int navIconRes;
    public final int actionRes;
    public final Function0 onNavClick;
    public final Function0 onActionClick;
    public final boolean enabled;
    public final FSTopAppBarStyle style;
    /**
     * The three paddings are kept as Dp objects and unwrapped with getValue() only at call time,
     * so a null Dp throws there.
     */
    public final Dp paddingStart;
    public final Dp paddingTop;
    public final Dp paddingEnd;
    public final int flags;
    public final int flags2;

    public TopAppBarContent(
            Modifier modifier,
            String title,
            int navIconRes,
            int actionRes,
            Function0 onNavClick,
            Function0 onActionClick,
            boolean enabled,
            FSTopAppBarStyle style,
            Dp paddingStart,
            Dp paddingTop,
            Dp paddingEnd,
            int flags,
            int flags2) {
        this.modifier = modifier;
        this.title = title;
        this.navIconRes = navIconRes;
        this.actionRes = actionRes;
        this.onNavClick = onNavClick;
        this.onActionClick = onActionClick;
        this.enabled = enabled;
        this.style = style;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Example: stored flags 2 becomes 3 before updateChangedFlags, forcing the re-run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // After the composer come three ints: the derived changed word, a constant 0, then flags2
        // unchanged.
        FSTopAppBarKt.FSTopAppBar(this.modifier, this.title, this.navIconRes, this.actionRes, this.onNavClick, this.onActionClick, this.enabled, this.style, this.paddingStart.getValue(), this.paddingTop.getValue(), this.paddingEnd.getValue(), composer, changedFlags, 0, this.flags2);
        return Unit.INSTANCE;
    }
}

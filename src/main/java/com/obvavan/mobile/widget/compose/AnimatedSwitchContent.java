/*
 * Replays the animated switch composable with the arguments stored at construction. invoke casts
 * its first argument to Composer and checks that the second is an Integer. It then derives the
 * changed flags from the stored flags and hands every field to FsAnimatedSwitch in constructor
 * order, ending with a fixed 0.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimatedSwitchContent implements Function2 {
    public final Modifier modifier;
    /**
     * Index into items of the currently selected entry, passed through as is.
     */
    public final int selectedIndex;
    public final List items;
    public final float itemWidth;
    public final float itemHeight;
    /**
     * The four colors are held as packed long values and forwarded without being wrapped in Color.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final long textColor;
    public final long borderColor;
    public final Function1 onSelected;
    public final int flags;

    public AnimatedSwitchContent(Modifier modifier, int selectedIndex, List items, float itemWidth, float itemHeight, long activeColor, long inactiveColor, long textColor, long borderColor, Function1 onSelected, int flags) {
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.onSelected = onSelected;
        this.flags = flags;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The stored flags with the lowest bit set replace the incoming changed value, so the
        // re-run is forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FsAnimatedSwitchKt.FsAnimatedSwitch(this.modifier, this.selectedIndex, this.items, this.itemWidth, this.itemHeight, this.activeColor, this.inactiveColor, this.textColor, this.borderColor, this.onSelected, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}

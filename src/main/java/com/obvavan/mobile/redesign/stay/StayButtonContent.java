/*
 * Draws an icon button in one of two forms fixed by the constructor: kind 0 a top-app-bar icon,
 * kind 1 a call-to-action button with a drawable icon. Both forms use the same resource id, label,
 * click callback and modifier. Only the order and count of the constructor parameters tell the two
 * apart.
 */
package com.obvavan.mobile.redesign.stay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.widget.compose.cta.CTAButtonWithDrawableIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StayButtonContent implements Function2{
    public final int kind;
    public final Modifier modifier;
    public final int resId;
    public final String label;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The flags argument is not stored; changedFlags is kept and later passed as the last argument
     * of TopAppBarIcon.
     */
    public StayButtonContent(Modifier modifier, int resId, String label, Function0 onClick, int flags, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.resId = resId;
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public StayButtonContent(Modifier modifier, String label, Function0 onClick, int resId, int changedFlags) {
        this.kind = 1;
        this.label = label;
        this.resId = resId;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object var1, Object var2) {

        switch(kind) {
            case 0: {
                Composer it = (Composer)var1;
                ((Number)var2).intValue();

                // Here the stored changedFlags travel as a separate argument, and the updated flag
                // value is built from 1 alone, unlike kind 1.
                StayPageTopAppBarKt.TopAppBarIcon(modifier, resId, label, onClick, it, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                return Unit.INSTANCE;
            }
            default: {

                Composer it = (Composer)var1;
                ((Number)var2).intValue();
                // The lowest bit is set before updateChangedFlags. For example, changedFlags 4
                // becomes 5, and 5 stays 5.
                int changed = changedFlags | 1;

                CTAButtonWithDrawableIconKt.CTAButtonWithDrawableIcon(label, resId, onClick, modifier, it, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            }
        }
    }

}

/*
 * Draws a top app bar in one of two forms fixed by the constructor used. Kind 0 draws the stay
 * page bar with four click callbacks; kind 1 draws the things-to-do bar with three strings and a
 * trailing action. The four shared Object fields hold either the callbacks or the strings, and
 * invoke casts them back for the matching branch. Both branches pass both flag words through, the
 * first with its lowest bit set.
 */
package com.obvavan.mobile.redesign.stay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBarAction;
import com.obvavan.mobile.widget.compose.FSThingsToDoTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StayTopAppBarContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * primaryValue, secondaryValue and tertiaryValue hold Function0 callbacks for kind 0 and
     * Strings for kind 1; trailingValue holds a Function0 or an FSThingsToDoTopAppBarAction.
     */
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object tertiaryValue;
    public final boolean hasBackButton;
    public final boolean hasActions;
    public final Object trailingValue;
    /**
     * changedFlags and changedFlags2 are stored as given; only the first is altered in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public StayTopAppBarContent(Modifier modifier, String primaryValue, String secondaryValue, String tertiaryValue,
            boolean hasBackButton, boolean hasActions, FSThingsToDoTopAppBarAction trailingValue, int changedFlags,
            int changedFlags2) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.hasBackButton = hasBackButton;
        this.hasActions = hasActions;
        this.trailingValue = trailingValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Here the booleans come before the callbacks; that order, together with the parameter types,
     * tells this overload from the first one.
     */
    public StayTopAppBarContent(Modifier modifier, boolean hasBackButton, boolean hasActions, Function0 primaryValue,
            Function0 secondaryValue, Function0 tertiaryValue, Function0 trailingValue, int changedFlags,
            int changedFlags2) {
        this.kind = 0;
        this.modifier = modifier;
        this.hasBackButton = hasBackButton;
        this.hasActions = hasActions;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.trailingValue = trailingValue;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        switch(kind) {
            case 0: {
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                Function0 primary = (Function0)this.primaryValue;
                Function0 secondary = (Function0)this.secondaryValue;
                Function0 tertiary = (Function0)this.tertiaryValue;
                Function0 trailing = (Function0)this.trailingValue;
                // The lowest bit is set before RecomposeScopeImplKt.a, so changedFlags 8 becomes
                // 9, while changedFlags2 is passed as stored.
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                StayPageTopAppBarKt.StayPageTopAppBar(this.modifier, this.hasBackButton, this.hasActions, primary, secondary, tertiary, trailing, composer, changed, this.changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)var1;
                ((Number)var2).intValue();
                String primary = (String)this.primaryValue;
                String secondary = (String)this.secondaryValue;
                String tertiary = (String)this.tertiaryValue;
                FSThingsToDoTopAppBarAction trailing = (FSThingsToDoTopAppBarAction)this.trailingValue;
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                // The callee gets the strings before the two booleans, the reverse of the kind 0
                // call.
                FSThingsToDoTopAppBarKt.FSThingsToDoTopAppBar(this.modifier, primary, secondary, tertiary, this.hasBackButton, this.hasActions, trailing, composer, changed, this.changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }

}

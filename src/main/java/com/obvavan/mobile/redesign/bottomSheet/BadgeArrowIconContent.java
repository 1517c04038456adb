/*
 * Composable content for a badge arrow. When the expanded flag given at construction is true, it
 * passes ic_arrow_up or ic_arrow_down, picked from the current Boolean in expandedState, to
 * IconKt.a together with the "BadgeCollapsed" string. When the flag is false, no drawable is
 * passed on. Both variants follow the same steps and differ only in the integer arguments given to
 * W. Because expandedState is read inside the body, a change of its value reaches this code again
 * on the next composition.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeArrowIconContent implements Function2 {
    public final int variant;
    public final boolean expanded;
    public final MutableState expandedState;

    public BadgeArrowIconContent(boolean expanded, MutableState mutableState, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Variant 0 and every other value run the same drawing logic. Only the integer passed to W
        // differs between the two branches.
        switch (this.variant) {
            case 0:
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((changed & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // expanded is fixed at construction, while the arrow direction is read from
                    // expandedState on each run. A true state value gives ic_arrow_up and false
                    // gives ic_arrow_down. The state must hold a non-null Boolean, or the unboxing
                    // throws.
                    if (this.expanded) {
                        ((ComposerImpl) composer).W(-879183990);
                        IconKt.a(PainterResources_androidKt.a(((Boolean) this.expandedState.getValue()).booleanValue() ? com.obvavan.mobileapp.R.drawable.ic_arrow_up : com.obvavan.mobileapp.R.drawable.ic_arrow_down, composer, 0), "BadgeCollapsed", null, 0L, composer, 48, 12);
                        ((ComposerImpl) composer).q(false);
                    } else {
                        ((ComposerImpl) composer).W(-897670096);
                        ((ComposerImpl) composer).q(false);
                    }
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                // Same steps as variant 0, with other W arguments.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).B()) {
                    if (this.expanded) {
                        ((ComposerImpl) composer).W(305572540);
                        IconKt.a(PainterResources_androidKt.a(((Boolean) this.expandedState.getValue()).booleanValue() ? com.obvavan.mobileapp.R.drawable.ic_arrow_up : com.obvavan.mobileapp.R.drawable.ic_arrow_down, composer, 0), "BadgeCollapsed", null, 0L, composer, 48, 12);
                        ((ComposerImpl) composer).q(false);
                    } else {
                        ((ComposerImpl) composer).W(295089115);
                        ((ComposerImpl) composer).q(false);
                    }
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
        }
    }
}

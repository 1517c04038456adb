/*
 * Captures every argument of SubmissionInfoContent so Compose can call the page content again
 * through this two-argument lambda. The stored arguments are the modifier, the icon painter, four
 * strings, a visibility flag, two click handlers, and the change and default flags. invoke
 * forwards them all in their original order, altering only the change flags.
 */
package com.obvavan.mobile.redesign.arrivalDocument;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmissionInfoPageComposable implements Function2 {
    public final String detail;
    public final String footer;
    public final Painter icon;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final String subtitle;
    public final String title;
    public final boolean visible;
    public final int changed;
    /**
     * Forwarded unchanged, unlike changed, which has its lowest bit set before it is passed on.
     */
    public final int defaults;
    public final Modifier modifier;

    public SubmissionInfoPageComposable(Modifier modifier, Painter icon, String title, String subtitle, String detail, String footer, boolean visible, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.visible = visible;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object incomingChanged) {
        // The lowest bit of changed is set before updateChangedFlags(), so 4 becomes 5 and 5 stays 5. The defaults
        // value is passed as given.
        SubmissionInfoPageKt.SubmissionInfoContent(this.modifier, this.icon, this.title, this.subtitle, this.detail, this.footer, this.visible, this.onPrimaryClick, this.onSecondaryClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        // Returns Unit to satisfy the Function2 contract, because the composable's result is not
        // used.
        return Unit.INSTANCE;
    }
}

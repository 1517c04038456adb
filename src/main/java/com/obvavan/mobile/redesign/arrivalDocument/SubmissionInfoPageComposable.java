package com.obvavan.mobile.redesign.arrivalDocument;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws SubmissionInfoContent from the fields captured at construction. invoke casts its first
 * argument to Composer and ignores the second.
 */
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
    public final int defaults;
    public final Modifier modifier;

    public SubmissionInfoPageComposable(Modifier modifier, Painter painter, String str, String str2, String str3, String str4, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        this.modifier = modifier;
        this.icon = painter;
        this.title = str;
        this.subtitle = str2;
        this.detail = str3;
        this.footer = str4;
        this.visible = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit of changed is set before a(), so 4 becomes 5 and 5 stays 5. The defaults
        // value is passed as given.
        SubmissionInfoPageKt.SubmissionInfoContent(this.modifier, this.icon, this.title, this.subtitle, this.detail, this.footer, this.visible, this.onPrimaryClick, this.onSecondaryClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Draws one quick-link item by replaying the stored modifier, section index, enabled flag and line
 * limit into QuickLinkItem with the composer it is given.
 */
package com.obvavan.mobile.redesign.stay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuickLinksSectionContent implements Function2 {
    public QuickLinksSectionContent(Modifier modifier, int sectionIndex, boolean enabled, int maxLines, int changedFlags)
    {
        this.modifier = modifier;
        this.sectionIndex = sectionIndex;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        int sectionIndex = this.sectionIndex;
        boolean enabled = this.enabled;
        int maxLines = this.maxLines;
        // The lowest bit is set before the flags go through RecomposeScopeImplKt.a. For example,
        // stored changedFlags 6 becomes 7, and 7 stays 7.
        int updated = RecomposeScopeImplKt.a(changedFlags | 1);
        QuickLinksSectionComposableKt.QuickLinkItem(modifier, sectionIndex, enabled, maxLines, composer, updated);
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final int sectionIndex;
    public final boolean enabled;
    public final int maxLines;
    public final int changedFlags;
}

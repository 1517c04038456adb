/*
 * Redraws RecentActivityHeader from a captured modifier, finance content, expanded state and
 * divider flag each time it is invoked with a Composer. The Integer argument is only type-checked,
 * and the header always receives updateChangedFlags(7) as its flags. Because the two booleans are
 * fixed at construction, an expand or collapse has to come from a new instance.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentActivityHeaderContent implements Function2 {
    public final Modifier modifier;
    public final UiMyFinanceInformationContent content;
    public final boolean isExpanded;
    public final boolean showDivider;

    public RecentActivityHeaderContent(Modifier modifier, UiMyFinanceInformationContent content, boolean isExpanded, boolean showDivider, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.isExpanded = isExpanded;
        this.showDivider = showDivider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // A fixed constant, 7 rather than the 1 used by the sibling classes; the incoming
        // Integer's value plays no part.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        RecentActivityHeaderKt.RecentActivityHeader(this.modifier, this.content, this.isExpanded, this.showDivider, (Composer) composerArg, changedFlags);
        return Unit.INSTANCE;
    }
}

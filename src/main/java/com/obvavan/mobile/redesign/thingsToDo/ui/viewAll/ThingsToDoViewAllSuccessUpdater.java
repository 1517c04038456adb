/*
 * Replays one SuccessScreenContent call for the View All screen: the constructor keeps every
 * argument, and invoke calls SuccessScreenContent again with them and the given Composer. Unlike
 * ThingsToDoViewAllScreenUpdater, it carries no default mask. Its state field is typed as the
 * Success case of UiState rather than UiState itself.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThingsToDoViewAllSuccessUpdater implements Function2 {
    public final ActivityActionCallback callback;
    /**
     * Changed bits of the captured call; invoke sets bit 0 with | 1 and passes the result through
     * updateChangedFlags, so 2 becomes 3.
     */
    public final int changed;
    public final Function2 content;
    public final boolean isRefreshing;
    public final boolean showFooter;
    public final boolean showHeader;
    public final String subtitle;
    public final String title;
    public final ThingsToDoViewAllViewModel.UiState.Success uiState;

    public ThingsToDoViewAllSuccessUpdater(String title, String subtitle, boolean showHeader, boolean showFooter, ThingsToDoViewAllViewModel.UiState.Success success, boolean isRefreshing, Function2 content, ActivityActionCallback callback, int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.uiState = success;
        this.isRefreshing = isRefreshing;
        this.content = content;
        this.callback = callback;
        this.changed = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object incomingChanged) {
        // The second argument of invoke is ignored; only the stored bits feed the mask.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThingsToDoViewAllScreenComposableKt.SuccessScreenContent(this.title, this.subtitle, this.showHeader, this.showFooter, this.uiState, this.isRefreshing, this.content, this.callback, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

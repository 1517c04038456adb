/*
 * Captures all arguments of one ThingsToDoViewAllScreen call and replays them unchanged when
 * invoked with a Composer. The only value altered is the changed mask, which gets bit 0 set before
 * passing through updateChangedFlags. The incoming int argument is not read.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThingsToDoViewAllScreenUpdater implements Function2 {
    public final ActivityActionCallback callback;
    /**
     * Changed bits of the captured call, ORed with 1 in invoke: 4 becomes 5, and 5 stays 5.
     */
    public final int changed;
    /**
     * Default mask of the captured call, passed as the last argument without change.
     */
    public final int defaultFlags;
    /**
     * ThingsToDoViewAllContent passes null in this position.
     */
    public final Function2 content;
    public final boolean isRefreshing;
    public final boolean showFooter;
    public final boolean showHeader;
    public final String subtitle;
    public final String title;
    public final ThingsToDoViewAllViewModel.UiState uiState;

    public ThingsToDoViewAllScreenUpdater(String title, String subtitle, boolean showHeader, boolean showFooter, ThingsToDoViewAllViewModel.UiState uiState, boolean isRefreshing, Function2 content, ActivityActionCallback callback, int changedBits, int nextChangedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.uiState = uiState;
        this.isRefreshing = isRefreshing;
        this.content = content;
        this.callback = callback;
        this.changed = changedBits;
        this.defaultFlags = nextChangedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object incomingChanged) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThingsToDoViewAllScreenComposableKt.ThingsToDoViewAllScreen(this.title, this.subtitle, this.showHeader, this.showFooter, this.uiState, this.isRefreshing, this.content, this.callback, (Composer) composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one ThingsToDoScreen call so the call can be repeated later, with the
 * same values, against a new Composer. invoke ignores its second argument and re-issues the call
 * with the stored title, state, callback, booleans, padding and both masks.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThingsToDoScreenLambda implements Function2 {
    /**
     * Changed bits of the captured call; invoke sets bit 0 before passing them through
     * RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Passed to ThingsToDoScreen unchanged as its last argument.
     */
    public final int defaultFlags;
    public final ActivityActionCallback callback;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean showHeader;
    public final Dp startPadding;
    public final String title;
    public final ThingsToDoViewModel.UiState uiState;

    public ThingsToDoScreenLambda(String title, ThingsToDoViewModel.UiState uiState, ActivityActionCallback callback, boolean isLoading, boolean showHeader, Dp startPadding, boolean isRefreshing, int changedBits, int nextChangedBits) {
        this.title = title;
        this.uiState = uiState;
        this.callback = callback;
        this.isLoading = isLoading;
        this.showHeader = showHeader;
        this.startPadding = startPadding;
        this.isRefreshing = isRefreshing;
        this.changed = changedBits;
        this.defaultFlags = nextChangedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: a stored value of 0 becomes 0 | 1 = 1 before RecomposeScopeImplKt.a is applied,
        // while a value that already has bit 0 set is unchanged by the OR.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        ThingsToDoScreenComposableKt.ThingsToDoScreen(this.title, this.uiState, this.callback, this.isLoading, this.showHeader, this.startPadding, this.isRefreshing, (Composer) obj, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}

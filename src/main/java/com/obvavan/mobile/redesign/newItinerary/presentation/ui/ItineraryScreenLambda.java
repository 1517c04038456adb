/*
 * Captures every argument of one DayTimelinePage call so it can be run later as a Function2 of a
 * Composer and an integer. The constructor stores the page model, list state, index, scroll
 * target, two flags and three callbacks, and invoke casts its first argument to Composer and
 * forwards all stored values to ItineraryScreenKt.DayTimelinePage.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItineraryScreenLambda implements Function2 {

    public final /* synthetic */ DayTimelinePageUiModel $page;
    public final /* synthetic */ LazyListState $listState;
    public final /* synthetic */ int $pageIndex;
    /**
     * Kept as Integer rather than int, so a null reference can be stored here and reaches
     * DayTimelinePage without being unboxed in this class.
     */
    public final /* synthetic */ Integer $scrollTarget;
    public final /* synthetic */ boolean $isExpanded;
    public final /* synthetic */ boolean $isEnabled;
    public final /* synthetic */ Function1 $onSelect;
    public final /* synthetic */ Function0<Unit> $onDismiss;
    public final /* synthetic */ Function0<Unit> $onAction;

    /**
     * Callbacks arrive as onDismiss, onSelect, onAction, which is also the order invoke passes
     * them on; onDismiss and onAction are both Function0<Unit>, so swapping them at a call site
     * compiles but wires the wrong handler. The trailing int is not stored.
     */
    public ItineraryScreenLambda(DayTimelinePageUiModel page, LazyListState listState, int pageIndex, Integer scrollTarget,
            boolean isExpanded, boolean isEnabled, Function0<Unit> onDismiss, Function1 onSelect, Function0<Unit> onAction,
            int changed) {
        this.$page = page;
        this.$listState = listState;
        this.$pageIndex = pageIndex;
        this.$scrollTarget = scrollTarget;
        this.$isExpanded = isExpanded;
        this.$isEnabled = isEnabled;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Number) changed).intValue();
        // This is updateChangedFlags(1) whatever changed holds. changed must still be a Number, or the cast above throws.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // Stored values go out in constructor order, followed by the composer and the recomputed
        // flags.
        ItineraryScreenKt.DayTimelinePage($page, $listState, $pageIndex, $scrollTarget, $isExpanded, $isEnabled, $onDismiss, $onSelect, $onAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}

/*
 * Calls GuestCalendarContent with the items, selected index, width, content and listener captured
 * at construction, each time it is invoked with a composer.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EndlessItineraryCalendarContent implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final float width;
    public final Function2 content;
    public final OnItemActionListener listener;
    /**
     * changed holds the caller's flags, and invoke ORs in 1 before passing them through
     * updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    public EndlessItineraryCalendarContent(List items, int defaultScrollToPosition, float topOffset, Function2 headerFactory, OnItemActionListener listener, int changed, int defaults) {
        this.items = items;
        // selectedIndex receives the constructor's defaultScrollToPosition and width receives
        // topOffset, and both reach GuestCalendarContent unchanged.
        this.selectedIndex = defaultScrollToPosition;
        this.width = topOffset;
        this.content = headerFactory;
        this.listener = listener;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        ((Integer) changed).intValue();
        EndlessItineraryComposableKt.GuestCalendarContent(this.items, this.selectedIndex, this.width, this.content, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Returns the index that findVisibleItemIndex finds for a LazyListState, an item list and an
 * offset held in a MutableIntState, as a no-argument function. Both variants do the same work.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyListIndexProvider implements Function0 {
    public final int variant;
    public final LazyListState listState;
    public final List items;
    public final MutableIntState offsetState;

    public LazyListIndexProvider(LazyListState listState, List items, MutableIntState offsetState, int variant) {
        this.variant = variant;
        this.listState = listState;
        this.items = items;
        this.offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The offset is read through SnapshotMutableIntStateImpl, so offsetState must be
                // that implementation or the cast throws ClassCastException.
                Integer findVisibleItemIndex = EndlessItineraryContentKt.findVisibleItemIndex(this.listState, this.items, ((SnapshotMutableIntStateImpl) this.offsetState).getIntValue());
                // A null result is turned into -1, so callers always get an Integer: no match
                // gives -1 and a match at 3 gives 3.
                return Integer.valueOf(findVisibleItemIndex != null ? findVisibleItemIndex.intValue() : -1);
            default:
                Integer findVisibleItemIndex2 = EndlessItineraryContentKt.findVisibleItemIndex(this.listState, this.items, ((SnapshotMutableIntStateImpl) this.offsetState).getIntValue());
                return Integer.valueOf(findVisibleItemIndex2 != null ? findVisibleItemIndex2.intValue() : -1);
        }
    }
}

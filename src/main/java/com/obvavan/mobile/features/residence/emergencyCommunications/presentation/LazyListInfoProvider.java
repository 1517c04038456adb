/*
 * Reads one value from a LazyListState per invoke, with kind choosing what is returned. Kinds 0 to
 * 2 return the same field m of the measure result, and kind 3 returns a nullable Integer. Kinds 4
 * and 5 return j() and i.a() directly, and any other kind pairs i.a() with a visible item set.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;

import com.obvavan.mobile.redesign.thingsToDo.util.LazyListVisibilityCalculator;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyListInfoProvider implements Function0 {
    // Selects which piece of list state is read
    public final int kind;
    public final LazyListState listState;

    public LazyListInfoProvider(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if j() returns something other than a
                // LazyListMeasureResult. Kinds 1 and 2 repeat this exact read.
                return ((LazyListMeasureResult) this.listState.j()).m;
            case 1:
                return ((LazyListMeasureResult) this.listState.j()).m;
            case 2:
                return ((LazyListMeasureResult) this.listState.j()).m;
            case 3: {
                LazyListState lazyListState = this.listState;
                // The result is null whenever i.a() is true, and otherwise it is the boxed h()
                // value.
                return lazyListState.i.a() ? null : Integer.valueOf(lazyListState.h());
            }
            case 4:
                return this.listState.j();
            case 5:
                // The result is boxed to a Boolean because invoke returns Object.
                return this.listState.i.a();
            default: {
                LazyListState lazyListState = this.listState;
                // The visible item set is computed before i.a() is read. The Pair puts the Boolean
                // first and the set second.
                Set visibleItems = LazyListVisibilityCalculator.calculateVisibleItems(lazyListState.j());
                Boolean scrolling = lazyListState.i.a();
                return new Pair<>(scrolling, visibleItems);
            }
        }
    }
}

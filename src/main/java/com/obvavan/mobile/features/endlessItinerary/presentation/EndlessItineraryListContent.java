/*
 * Packs the arguments for one of two composable calls and replays that call when invoked with a
 * composer. The constructor taking a List sets variant 0, which calls EndlessItineraryContent. The
 * constructor taking a Modifier sets variant 1, which calls Header from the bottom sheet items.
 * The Object slots hold different types per variant and are cast back in invoke.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.BottomSheetItemsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EndlessItineraryListContent implements Function2 {
    public final int variant;
    public final Object subject;
    /**
     * index holds the default scroll position for variant 0 and the icon for variant 1.
     */
    public final int index;
    /**
     * first holds the OnItemActionListener in variant 0 and the title String in variant 1, and
     * second holds the index provider function or the subtitle.
     */
    public final Object first;
    public final Object second;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public EndlessItineraryListContent(List items, int defaultScrollToPosition, Function2 headerFactory, OnItemActionListener listener, Function1 indexProvider, int changed, int defaults) {
        this.variant = 0;
        this.subject = items;
        this.index = defaultScrollToPosition;
        this.content = headerFactory;
        this.first = listener;
        this.second = indexProvider;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object incomingChanged) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) incomingChanged).intValue();
                // Both variants pass changed | 1 through updateChangedFlags and pass defaults
                // unchanged, so changed 2 becomes 3.
                EndlessItineraryContentKt.EndlessItineraryContent((List) this.subject, this.index, this.content, (OnItemActionListener) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Integer) incomingChanged).intValue();
                BottomSheetItemsKt.Header((Modifier) this.subject, this.index, (String) this.first, (String) this.second, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, so invoke takes the default branch and casts subject to Modifier and first
     * and second to String.
     */
    public EndlessItineraryListContent(Modifier modifier, int icon, String title, String subtitle, Function2 content, int changed, int defaults) {
        this.variant = 1;
        this.subject = modifier;
        this.index = icon;
        this.first = title;
        this.second = subtitle;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}

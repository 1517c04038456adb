/*
 * Adapts ItineraryArrival to a Function2 that Compose calls with a Composer and a changed int.
 * Both classId branches make the same call with the stored arrival item and listener, so an
 * instance renders the same whatever id it was built with.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryArrivalContent implements Function2 {
    // Selects which composable this instance invokes
    public final int classId;
    public final UiItineraryArrival $arrivalItem;
    public final OnItemActionListener $onItemActionListener;

    public ItineraryArrivalContent(UiItineraryArrival uiItineraryArrival, OnItemActionListener onItemActionListener, int changed, int classId) {
        this.classId = classId;
        this.$arrivalItem = uiItineraryArrival;
        this.$onItemActionListener = onItemActionListener;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                // The flags come from updateChangedFlags(1), not from the changed argument, so
                // every call gives the composable the same flags.
                ItineraryArrivalKt.ItineraryArrival(this.$arrivalItem, this.$onItemActionListener, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                ItineraryArrivalKt.ItineraryArrival(this.$arrivalItem, this.$onItemActionListener, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws a trips section in Compose from a list of trips, availability labels and a Function1
 * handler. classId 0 selects the find-your-trips section, and any other value selects the featured
 * trips section from the landing page components. Both sections receive the same three values, so
 * one stored set of arguments can feed either layout.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JourneyTripsSectionContent implements Function2 {
    public final int classId;
    public final AvailabilityLabels labels;
    public final List trips;
    public final Function1 handler;

    public JourneyTripsSectionContent(List trips, AvailabilityLabels labels, Function1 handler, int changed, int classId) {
        // changed is not stored.
        this.classId = classId;
        this.trips = trips;
        this.labels = labels;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List trips = this.trips;
        AvailabilityLabels labels = this.labels;
        // composerArg must be a Composer and changedArg a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // All fields are read before the switch, so only the section function differs between the
        // branches.
        switch (this.classId) {
            case 0: {
                Function1 handler = this.handler;
                // The mask is rebuilt from 1, which sets the bit Compose reads as a request to
                // recompose the section rather than skip it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FindYourTripsSectionKt.FindYourTripsSection(trips, labels, handler, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function1 handler = this.handler;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The featured section comes from the landing page package but takes the same
                // argument types and order as the find-your-trips section.
                FeaturedTripsSectionKt.FeaturedTripsSection(trips, labels, handler, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

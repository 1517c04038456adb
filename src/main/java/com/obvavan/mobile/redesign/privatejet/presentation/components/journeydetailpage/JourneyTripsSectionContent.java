package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels;
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripsSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda for a trips section. Id 0 renders FindYourTripsSection and any other id
 * FeaturedTripsSection from the landing page components. Both take the same list, labels and
 * handler.
 */
public final class JourneyTripsSectionContent implements Function2 {
    public final int classId;
    public final AvailabilityLabels labels;
    public final List trips;
    public final Function1 handler;

    public JourneyTripsSectionContent(List list, AvailabilityLabels availabilityLabels, Function1 function1, int i, int i2) {
        // classId comes from i2; i is not stored.
        this.classId = i2;
        this.trips = list;
        this.labels = availabilityLabels;
        this.handler = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        List list = this.trips;
        AvailabilityLabels availabilityLabels = this.labels;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0: {
                Function1 function1 = this.handler;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FindYourTripsSectionKt.FindYourTripsSection(list, availabilityLabels, function1, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = this.handler;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FeaturedTripsSectionKt.FeaturedTripsSection(list, availabilityLabels, function1, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

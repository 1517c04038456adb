/*
 * Builds the Koin parameters for the itinerary details data from a fragment's navigation
 * arguments, as a function that runs only when invoked.
 */
package com.obvavan.mobile.features.endlessItinerary.details;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ItineraryDetailsParamsFactory implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public ItineraryDetailsParamsFactory(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 needs an ItineraryDetailsFragment and sends an empty reservation
                // number with false as the last value.
                ItineraryDetailsFragmentArgs navArgs = ((ItineraryDetailsFragment) this.fragment).getArgs();
                return ParametersHolderKt.parametersOf(new ItineraryDetailsData(navArgs.getPropertyCode(), navArgs.getItineraryId(), "", false));
            }
            default: {
                // Any other variant needs an ItineraryYachtDetailsFragment and adds its
                // reservation number with true. A fragment of the wrong type fails here with
                // ClassCastException.
                ItineraryYachtDetailsFragmentArgs args = ((ItineraryYachtDetailsFragment) this.fragment).getArgs();
                return ParametersHolderKt.parametersOf(new ItineraryDetailsData(args.getPropertyCode(), args.getItineraryId(), args.getReservationNo(), true));
            }
        }
    }
}

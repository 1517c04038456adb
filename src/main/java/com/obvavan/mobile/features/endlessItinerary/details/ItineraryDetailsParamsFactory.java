package com.obvavan.mobile.features.endlessItinerary.details;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Supplies the Koin parameters for the details view model. Variant 0 reads
 * ItineraryDetailsFragment args and any other value reads ItineraryYachtDetailsFragment args. The
 * fragment must match its variant or the cast throws.
 */
public final class ItineraryDetailsParamsFactory implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public ItineraryDetailsParamsFactory(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                NavArgsLazy navArgsLazy = ((ItineraryDetailsFragment) this.fragment).navArgsLazy;
                // The plain itinerary passes an empty reservation number and false.
                return ParametersHolderKt.a(new Object[]{new ItineraryDetailsData(((ItineraryDetailsFragmentArgs) navArgsLazy.getValue()).propertyCode, ((ItineraryDetailsFragmentArgs) navArgsLazy.getValue()).itineraryId, "", false)});
            }
            default: {
                NavArgsLazy args = ((ItineraryYachtDetailsFragment) this.fragment).args;
                // The yacht flow passes its own reservation number and true.
                return ParametersHolderKt.a(new Object[]{new ItineraryDetailsData(((ItineraryYachtDetailsFragmentArgs) args.getValue()).propertyCode, ((ItineraryYachtDetailsFragmentArgs) args.getValue()).itineraryId, ((ItineraryYachtDetailsFragmentArgs) args.getValue()).reservationNo, true)});
            }
        }
    }
}

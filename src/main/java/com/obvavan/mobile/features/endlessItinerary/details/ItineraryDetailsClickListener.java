/*
 * Handles taps on the itinerary details screen for the fragment given at construction. Variant 0
 * makes the hosting activity go back. Any other value opens the pre-conversation screen for the
 * property code taken from the fragment's navigation arguments.
 */
package com.obvavan.mobile.features.endlessItinerary.details;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity;

public final class ItineraryDetailsClickListener implements View.OnClickListener {
    public final int variant;
    public final ItineraryDetailsFragment fragment;

    public ItineraryDetailsClickListener(ItineraryDetailsFragment itineraryDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = itineraryDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Variants 1 and above share one behaviour, so callers only see a difference between 0 and
        // non-zero.
        int variant = this.variant;
        ItineraryDetailsFragment itineraryDetailsFragment = this.fragment;
        switch (variant) {
            case 0:
                itineraryDetailsFragment.requireActivity().onBackPressed();
                return;
            case 1:
                FragmentActivity activity = itineraryDetailsFragment.getActivity();
                // getActivity() is null when the fragment is detached, and the tap is then
                // ignored, whereas variant 0 uses requireActivity() and would throw instead.
                if (activity != null) {
                    itineraryDetailsFragment.startActivity(PreConversationActivity.Companion.buildIntentForProperty(activity, itineraryDetailsFragment.getArgs().getPropertyCode(), false));
                    return;
                }
                return;
            default:
                FragmentActivity activity2 = itineraryDetailsFragment.getActivity();
                if (activity2 != null) {
                    itineraryDetailsFragment.startActivity(PreConversationActivity.Companion.buildIntentForProperty(activity2, itineraryDetailsFragment.getArgs().getPropertyCode(), false));
                    return;
                }
                return;
        }
    }
}

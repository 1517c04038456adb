/*
 * Wraps the generated FragmentEndlessItineraryBinding.inflate as a three-argument function object,
 * so code that takes an inflater function can build this view binding from a LayoutInflater, an
 * optional parent and an attach flag.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvavan.mobile.FragmentEndlessItineraryBinding

internal object EndlessItineraryBindingInflater : Function3<
        LayoutInflater,
        ViewGroup?,
        Boolean,
        FragmentEndlessItineraryBinding,
        > {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachParent: Boolean
    ): FragmentEndlessItineraryBinding {
        return FragmentEndlessItineraryBinding.inflate(
            layoutInflater,
            viewGroup,
            attachParent
        )
    }

}

/*
 * Wraps a string as an overlay text item: a UiStyleableText with an id from Utils.generateId(), a
 * fixed overlay text style, and default start and end padding with small top padding.
 */
package com.obvavan.mobile.features.bookingFlow.checkout.domain

import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.utilities.Utils
import com.obvavan.mobileapp.R

object BookingByCustHelper {

    fun createOverlayText(text: String) = UiStyleableText(
        Utils.generateId(),
        text = text,
        style = R.style.fs4_b3_overlay_text_view,
        paddingStart = R.dimen.spacing_default,
        paddingTop = R.dimen.spacing_small,
        paddingEnd = R.dimen.spacing_default,
    )
}

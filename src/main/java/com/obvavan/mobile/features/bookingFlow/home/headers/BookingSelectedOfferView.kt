/*
 * Header row that shows the selected offer's description and an icon tied to an optional click
 * handler. Each bindOffer call replaces both the text and the icon's listener.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvavan.inroomdining.presentation.PositiveClickHandler
import com.obvavan.mobile.ViewBookingSelectedOfferBinding
import com.obvavan.style.extensions.toVisibility

class BookingSelectedOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ViewBookingSelectedOfferBinding =
        ViewBookingSelectedOfferBinding.inflate(LayoutInflater.from(context))

    init {
        addView(
            binding.root,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
    }

    fun bindOffer(
        offerDescription: String?,
        selectedOfferClickListener: PositiveClickHandler?,
    ) {
        // A null description leaves the text view empty.
        binding.offerText.text = offerDescription
        with(binding.offerIcon) {
            // The icon's visibility depends on whether a handler was passed. The wrapping listener
            // is set in both cases, always with index 0.
            visibility = (selectedOfferClickListener != null).toVisibility()
            setOnClickListener(HeaderPositiveClickListener(selectedOfferClickListener, defaultIndex))
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

/*
 * Restyles the numbered circle of a checkout step indicator according to its step state,
 * overriding only the number label of the base step view. It writes the index as the label text,
 * then gives Current and Done a full white circle with black bold text and Next a plain white
 * circle with white regular text.
 */
package com.obvavan.mobile.features.bookingFlow.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import com.obvavan.mobile.extensions.view.setTextColorResource
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStepView
import com.obvavan.mobile.features.seamlessArrival.view.StepState
import com.obvavan.mobileapp.R

class BFCheckoutStepView(
    context: Context,
    attrs: AttributeSet?
) : SeamlessArrivalStepView(context, attrs, 0) {

    override fun setStepState(index: Int, stepState: StepState) {
        binding.position.text = index.toString()

        // Current and Done share one style, so the label alone cannot tell a finished step from
        // the active one.
        when (stepState) {
            StepState.Current,
            StepState.Done -> {
                binding.position.apply {
                    setBackgroundResource(R.drawable.bg_white_circle_full)
                    setTextColorResource(R.color.black)
                    typeface = Typeface.DEFAULT_BOLD
                }
            }

            StepState.Next -> {
                binding.position.apply {
                    setBackgroundResource(R.drawable.bg_white_circle)
                    setTextColorResource(R.color.white)
                    typeface = Typeface.DEFAULT
                }
            }
        }
    }
}

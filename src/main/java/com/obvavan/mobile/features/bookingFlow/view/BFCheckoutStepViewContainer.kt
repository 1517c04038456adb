/*
 * Drives a three-step checkout progress indicator from a single SeamlessArrivalStep value. The
 * inflated layout holds three step views, and setState gives each a fixed position number and a
 * state derived from the chosen step. Every call resets all three views, so calls may come in any
 * order and the last one decides what is shown.
 */
package com.obvavan.mobile.features.bookingFlow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.obvavan.mobile.databinding.ViewBfCheckoutStepContainerBinding
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalStep
import com.obvavan.mobile.features.seamlessArrival.view.StepState

class BFCheckoutStepViewContainer(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    /**
     * Attached to this container while it is built, so the three step views exist before the first
     * setState call.
     */
    private val binding =
        ViewBfCheckoutStepContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exactly one step is Current, earlier steps are Done and later ones Next.
     * First marks step 1, Second step 2 and Third step 3.
     */
    fun setState(step: SeamlessArrivalStep) {
        when (step) {
            SeamlessArrivalStep.First -> {
                binding.firstStep.setStepState(1, StepState.Current)
                binding.secondStep.setStepState(2, StepState.Next)
                binding.thirdStep.setStepState(3, StepState.Next)
            }

            SeamlessArrivalStep.Second -> {
                binding.firstStep.setStepState(1, StepState.Done)
                binding.secondStep.setStepState(2, StepState.Current)
                binding.thirdStep.setStepState(3, StepState.Next)
            }

            SeamlessArrivalStep.Third -> {
                binding.firstStep.setStepState(1, StepState.Done)
                binding.secondStep.setStepState(2, StepState.Done)
                binding.thirdStep.setStepState(3, StepState.Current)
            }
        }
    }
}

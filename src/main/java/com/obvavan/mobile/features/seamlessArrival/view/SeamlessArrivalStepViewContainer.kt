/*
 * Hosts the three step views and maps the wizard's current step onto them. Earlier steps get Done,
 * the current step gets Current, and later steps get Next.
 */
package com.obvavan.mobile.features.seamlessArrival.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obvavan.mobile.databinding.ViewSeamlessArrivalStepContainerBinding
import com.obvavan.mobileapp.R

class SeamlessArrivalStepViewContainer(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = ViewSeamlessArrivalStepContainerBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_seamless_arrival_step_container, this, false)
            .also { addView(it) }
    )

    /**
     * Each branch sets all three views and passes the numbers 1 to 3 explicitly. The number shown
     * therefore comes from here, not from the layout. For example, Second gives step 1 Done, step
     * 2 Current and step 3 Next.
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

            // On the last step no view is left in the Next state.
            SeamlessArrivalStep.Third -> {
                binding.firstStep.setStepState(1, StepState.Done)
                binding.secondStep.setStepState(2, StepState.Done)
                binding.thirdStep.setStepState(3, StepState.Current)
            }
        }
    }
}

/*
 * Draws one numbered circle of the step indicator and styles it by its state. The class is open so
 * a subclass can override setStepState, and the binding is public.
 */
package com.obvavan.mobile.features.seamlessArrival.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obvavan.mobile.databinding.ViewSeamlessArrivalStepBinding
import com.obvavan.mobileapp.R

open class SeamlessArrivalStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot false and then added, so the layout becomes this FrameLayout's
     * child.
     */
    val binding = ViewSeamlessArrivalStepBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_seamless_arrival_step, this, false)
            .also { addView(it) }
    )

    open fun setStepState(stepNumber: Int, state: StepState) {
        val position = binding.position
        // The number is written in every state, even Done, where the number view is then hidden.
        position.text = "$stepNumber"

        when (state) {
            StepState.Current -> {
                position.setBackgroundResource(R.drawable.bg_white_circle_full)
                position.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black))
            }

            // Done replaces the number with the check view on a gray card.
            StepState.Done -> {
                binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.circle_gray))
                position.isVisible = false
                binding.doneView.isVisible = true
            }

            // Next changes nothing beyond the number text set above.
            StepState.Next -> {
                // No-op
            }
        }
    }
}

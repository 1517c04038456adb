/*
 * Routes LiveData values of the second step to the fragment's views according to kType; any kType
 * other than 0 or 1 does nothing.
 */
package com.obvavan.mobile.features.seamlessArrival.secondStep

import com.obvavan.mobile.databinding.FragmentSeamlessArrivalSecondStepBinding
import com.obvavan.mobile.features.seamlessArrival.secondStep.model.UiSeamlessArrivalSecondStepPageContent

// Observers of the second step screen: 0 shows the page items, 1 enables the continue button.
class SecondStepDispatcher(kType: Int, host: SeamlessArrivalSecondStepFragment) :
	Function1<Any?, Unit> {
	private val kType: Int
	private val host: SeamlessArrivalSecondStepFragment

	init {
		this.kType = kType
		this.host = host
	}

	override fun invoke(value: Any?) {
		when (this.kType) {
			0 -> {
				// The cast accepts null, but the !! on the next line throws if the page content is
				// null.
				val content = value as UiSeamlessArrivalSecondStepPageContent?
				host.adapter.submitItems(content!!.items)
			}

			1 -> {
				val binding: FragmentSeamlessArrivalSecondStepBinding = host.binding
				// A null validation value throws here instead of disabling the button.
				binding.nextButton.isEnabled = (value as Boolean?)!!
			}
		}
	}
}

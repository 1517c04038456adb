/*
 * Recomputes the checkout list items whenever either source registered on pageContentLiveData
 * changes: code 0 receives new page content and any other code receives the loading flag. Both
 * paths copy the same view-model flags onto the content and then publish
 * uiMapper.buildCheckoutItems of it.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageContent

/**
 * Rebuilds the checkout items: [updateType] 0 when the page content changes,
 * any other value when the loading state changes.
 */
class CheckoutContentUpdater(
    val viewModel: BFCheckoutViewModel,
    val updateType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (updateType) {
            0 -> {
                val pageContent = p1 as BFCheckoutPageContent
                // The new content is mutated in place, so the object held by uiStateLiveData
                // carries these flags afterwards.
                pageContent.isEditable = viewModel.loadingState.value.unboxOrTrue()
                pageContent.isSubmitting = viewModel.isSubmitting
                pageContent.isPaymentRequired = viewModel.isAgentBooking
                pageContent.isTermsAccepted = viewModel.isFirstLoad
                pageContent.isDirty = viewModel.settingsRepository.isPreArrivalFormEnabled
                viewModel.pageContentLiveData.value = viewModel.uiMapper.buildCheckoutItems(pageContent)
            }
            else -> {
                // Runs only while uiStateLiveData holds content; a null loading value makes the !!
                // below throw.
                val isEditable = p1 as Boolean?
                viewModel
                    .uiStateLiveData
                    .value
                    ?.let {
                        it.isEditable = isEditable!!
                        it.isSubmitting = viewModel.isSubmitting
                        it.isPaymentRequired = viewModel.isAgentBooking
                        it.isTermsAccepted = viewModel.isFirstLoad
                        it.isDirty = viewModel.settingsRepository.isPreArrivalFormEnabled
                        viewModel.pageContentLiveData.value = viewModel.uiMapper.buildCheckoutItems(it)
                    }
            }
        }
    }
}

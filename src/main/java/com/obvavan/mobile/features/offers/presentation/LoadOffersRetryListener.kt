/*
 * On the alert's positive button, feeds the view model a LoadOffersInput for the fragment's
 * property code, which restarts the load cycle.
 */
package com.obvavan.mobile.features.offers.presentation

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener
import com.obvavan.mobile.features.offers.presentation.model.LoadOffersInput

class LoadOffersRetryListener(
    private val fragment: OffersListingFragment
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        fragment.viewModel.inputSubject.onNext(LoadOffersInput(fragment.args.propertyCode))
    }
}

/*
 * Holds the checkout screen's observable state: page rows, the content with its flags, a loading
 * flag and a set of error view ids. The set is edited in place through removeDismissedView and
 * reaches observers only when updatePageContentViewsWithError copies it into the current content
 * and re-posts it. The nested ClickAction types mark the screen's tap targets, and only
 * AddGuestDetails carries data (a productId).
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutPageInteractor
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutUiMapper
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BookingByCustHelper
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageContent

class BFCheckoutViewModel(
	mapper: BFCheckoutUiMapper,
	val bookingByCustHelper: BookingByCustHelper,
	interactor: BFCheckoutPageInteractor,
	val settingsRepository: SettingsRepository
) : BaseBindingViewModel() {

	val uiMapper = mapper
	val pageInteractor = interactor

	/** The checkout rows built from uiStateLiveData's content. */
	val pageContentLiveData = MediatorLiveData<List<Any>>()
	/** The checkout content with the screen's flags. */
	val uiStateLiveData = MutableLiveData<BFCheckoutPageContent>()
	/**
	 * Starts as true, so the screen counts as loading until something sets this to false.
	 */
	val loadingState = MutableLiveData(true)

	/**
	 * LinkedHashSet keeps the ids in insertion order and ignores duplicates, and removing an id
	 * that is absent does nothing.
	 */
	val dismissedErrorViewIds: MutableSet<String> = LinkedHashSet()

	fun removeDismissedView(viewId: String) {
		dismissedErrorViewIds.remove(viewId)
	}

	/** Marks the flagged ids as errors on the page content and publishes it again. */
	fun updatePageContentViewsWithError() {
		uiStateLiveData.value?.let {
			// toSet() publishes a snapshot, so later changes to dismissedErrorViewIds leave this
			// content untouched until the method runs again.
			it.viewsWithErrorSet = dismissedErrorViewIds.toSet()
			// Setting the same object again still makes LiveData dispatch to observers, and
			// setValue must run on the main thread; if the value is null, nothing is published.
			uiStateLiveData.value = it
		}
	}

	var isSubmitting: Boolean = false
	var isAgentBooking: Boolean = false
	var isFirstLoad: Boolean = false


	/**
	 * Singleton objects work as click markers because they carry no data; AddGuestDetails is a
	 * data class so each productId is a distinct action.
	 */
	object AddCreditCard : ClickAction
	object AddPrimaryGuestDetails : ClickAction
	data class AddGuestDetails(val productId: Int) : ClickAction
	object AddAgentDetails : ClickAction
	object TermsAndConditions : ClickAction
	object OpenTermsAndConditions : ClickAction
	object OpenCancellationPolicy : ClickAction
}

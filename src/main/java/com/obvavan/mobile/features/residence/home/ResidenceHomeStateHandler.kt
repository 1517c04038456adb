/*
 * Supplies observer callbacks for the residence home fragment, with caseIndex choosing which
 * stream they handle. Index 0 renders ResidenceHomeUiState into the progress bar, list, error view
 * and top bar. Any other index turns PreferenceCollectionState into a bottom sheet. The value
 * arrives as Any? and is cast, so each index must be paired with a stream of the matching type.
 * Loading and Success clear the fragment's isInitialized flag, and Error sets it after logging.
 * This limits error analytics to one event until the next Loading or Success.
 */
package com.obvavan.mobile.features.residence.home

import android.view.View
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.PreferenceBottomSheetManager
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.SuccessBottomSheet
import com.obvavan.mobile.redesign.serviceMenu.utils.extractErrorMessage
import com.obvavan.mobile.widget.FabStackControllerImpl
import com.obvavan.mobile.widget.compose.showBottomSheetInFragment

class ResidenceHomeStateHandler(private val fragment: ResidenceHomeFragment, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws on null or on any other type.
                when (val state = p0 as ResidenceHomeUiState) {
                    is ResidenceHomeUiState.Loading -> {
                        fragment.isInitialized = false
                        fragment.binding.progressBar.setVisibility(View.VISIBLE)
                        fragment.binding.recyclerView.setVisibility(View.GONE)
                        fragment.binding.errorView.setVisibility(View.GONE)
                    }
                    is ResidenceHomeUiState.Success -> {
                        // Clearing the flag here lets the next failed load log its error again.
                        // The cast on the next call throws if the controller is not
                        // FabStackControllerImpl.
                        fragment.isInitialized = false
                        (fragment.fabStackController as FabStackControllerImpl).updateForProperty(
                            property = state.data.property,
                            pageName = fragment.screenTitle,
                            activity = fragment.requireActivity()
                        )
                        // Items are submitted before the list becomes visible, so it appears with
                        // the new content.
                        fragment.adapter.submitItems(state.data.items)
                        fragment.binding.progressBar.setVisibility(View.GONE)
                        fragment.binding.errorView.setVisibility(View.GONE)
                        fragment.binding.recyclerView.setVisibility(View.VISIBLE)
                        // Sets the top bar content again on each Success, replacing whatever was
                        // composed there before.
                        fragment.binding.composeTopBar.setContent {
                            ResidenceHomeScreenLambda(state, fragment, 1)()
                        }
                    }
                    is ResidenceHomeUiState.Error -> {
                        fragment.binding.progressBar.setVisibility(View.GONE)
                        // If a list is already shown, for example when a refresh fails after
                        // content loaded, the error only hides the progress bar and leaves the
                        // list in place.
                        if (fragment.adapter.itemCount == 0) {
                            // Only the first error since the last Loading or Success is logged.
                            if (!fragment.isInitialized) {
                                val analyticsManager = fragment.analyticsManager
                                // Builds a new map from the property params, so the keys added
                                // below stay in this event's map.
                                val params = HashMap<String, String>(analyticsManager.getPropertyParams())
                                val propertyCode: String? = fragment.navArgs.propertyCode
                                params["event_name"] = "error"
                                params["screen_title"] = "residence_landing_page:error"
                                params["site_section"] = "residences"
                                params["error_source"] = "Residence"
                                params["error_detail"] = "Page failed to load".extractErrorMessage()
                                // A blank code such as "  " goes to trackEventMap without a
                                // property_code key, while a non-blank code is added to the params
                                // and also passed to trackEvent.
                                if (propertyCode != null && !propertyCode.isBlank()) {
                                    params["property_code"] = propertyCode
                                    analyticsManager.trackEvent("error", propertyCode, params)
                                } else {
                                    analyticsManager.trackEventMap("error", params)
                                }
                                fragment.isInitialized = true
                            }
                            // The error view replaces the list only in the empty case.
                            fragment.binding.errorView.setVisibility(View.VISIBLE)
                            fragment.binding.recyclerView.setVisibility(View.GONE)
                        }
                    }
                }
            }
            else -> {
                // The cast throws if this callback receives anything other than a collection
                // state.
                val state = p0 as PreferenceBottomSheetManager.PreferenceCollectionState
                when (state) {
                    // Opens the preference list (sheet content 0) directly at full height. Each
                    // sheet in this block cancels preference collection when it is dismissed.
                    PreferenceBottomSheetManager.PreferenceCollectionState.ShowPreferenceCollection ->
                        fragment.showBottomSheetInFragment(
                            isSkipHalfExpanded = true,
                            extraActionOnDismiss = {
                                fragment.preferenceBottomSheetManager.cancelPreferenceCollection()
                            },
                            content = { onCloseButtonClicked ->
                                ResidenceHomeSheetContent(fragment, 0)(onCloseButtonClicked)
                            }
                        )
                    // Confirms a saved preference; this sheet has no content of its own beyond the
                    // close action.
                    PreferenceBottomSheetManager.PreferenceCollectionState.Success ->
                        fragment.showBottomSheetInFragment(
                            extraActionOnDismiss = {
                                fragment.preferenceBottomSheetManager.cancelPreferenceCollection()
                            },
                            content = { onCloseButtonClicked ->
                                SuccessBottomSheet(onCloseButtonClicked = onCloseButtonClicked)
                            }
                        )
                    // Uses sheet content 1, whose retry contacts the property through
                    // ResidenceHomeActionHandler case 0. Other states open no sheet.
                    PreferenceBottomSheetManager.PreferenceCollectionState.Error ->
                        fragment.showBottomSheetInFragment(
                            extraActionOnDismiss = {
                                fragment.preferenceBottomSheetManager.cancelPreferenceCollection()
                            },
                            content = { onCloseButtonClicked ->
                                ResidenceHomeSheetContent(fragment, 1)(onCloseButtonClicked)
                            }
                        )
                    else -> Unit
                }
            }
        }
    }
}

/*
 * Three callbacks drive the first step's screen. On DataLoaded, the request state handler attaches
 * the activity's uiModel as a source of contentLiveData and tracks the screen view. Each uiModel
 * emission then runs the first handler, which stores the model and builds page content with a
 * leading blank location. The content handler renders that content into the arrival or departure
 * views, restores any chosen category in the dropdown and then sets the dropdown listener.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SeamlessArrivalUiModel
import com.obvavan.mobile.features.seamlessArrival.firstStep.model.UiSeamlessArrivalFirstStepPageContent
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.mobile.features.seamlessArrival.firstStep.model.UiSeamlessLocation
import com.obvavan.style.extensions.toVisibility

class SeamlessArrivalFirstStepHandler(private val viewModel: SeamlessArrivalFirstStepViewModel) : Function1<SeamlessArrivalUiModel, Unit> {
    override fun invoke(uiModel: SeamlessArrivalUiModel) {
        viewModel.uiModel = uiModel
        viewModel.contentLiveData.value = uiModel.let { uiModel ->
            UiSeamlessArrivalFirstStepPageContent(dropOffLocationName = uiModel.domainProperty.title + " " + uiModel.domainProperty.name, pickupLocationPlaceholder = viewModel.uiMapper.textProvider.getPlain("seamlessArrival", "pickUpLocation"), pickupLocationItems = ArrayList(uiModel.arrivalTransportation.categories.map {
                // The leading blank entry shifts every category by one, so the category at list
                // position 0 appears at dropdown index 1.
                UiSeamlessLocation(
                    id = it.id,
                    name = it.name
                )
            // Empty first entry so that no location is preselected
            }).apply { this.add(0, UiSeamlessLocation(id = "", name = "")) })
        }

        // Only the footnote is replaced; every other selected field is kept.
        viewModel.selectedData = viewModel.selectedData.copy(footnote = uiModel.arrivalTransportation.footnote)
    }
}

class SeamlessArrivalFirstStepContentHandler(private val fragment: SeamlessArrivalFirstStepFragment) : Function1<UiSeamlessArrivalFirstStepPageContent, Unit> {
    override fun invoke(content: UiSeamlessArrivalFirstStepPageContent) {
        // Both branches take the same steps on different views. The departure branch reads its
        // placeholder from the text repository instead of from the content.
        if (fragment.navArgs.isForArrival) {
            val dropOffLocationName = content.dropOffLocationName
            val pickupLocationItems = content.pickupLocationItems
            // The name is shown, and stored as dropOffLocation, only when it is non-empty. An
            // empty name leaves any earlier stored value in place.
            fragment.binding.dropOffLocationText.visibility = dropOffLocationName.isNotEmpty().toVisibility()
            if (dropOffLocationName.isNotEmpty()) {
                fragment.binding.dropOffLocationText.text = dropOffLocationName
                fragment.firstStepViewModel.selectedData = fragment.firstStepViewModel.selectedData.copy(dropOffLocation = dropOffLocationName)
            }

            SeamlessArrivalFirstStepFragment.setupDropdown(
                fragment.binding.pickupLocationDropdown,
                content.pickupLocationPlaceholder,
                pickupLocationItems.map { it.name }
            )
            // Restores an earlier category by matching ids. With no match, the dropdown is left as
            // it is. With duplicate ids, the last match stays selected.
            val selectedCategory = fragment.firstStepViewModel.selectedData.category
            if (selectedCategory != null) {
                pickupLocationItems.forEachIndexed { index, dropdownItem ->
                    if (dropdownItem.id == selectedCategory.id) {
                        fragment.binding.pickupLocationDropdown.setSelection(index)
                    }
                }
            }
            fragment.updateVehicleTypeViews()
            fragment.binding.pickupLocationDropdown.setListener(ArrivalDropdownItemListener(content, fragment))
        } else {
            val dropOffLocationName = content.dropOffLocationName
            val pickupLocationItems = content.pickupLocationItems
            // In the departure flow the same name is shown in the pick-up text view but is still
            // stored as dropOffLocation.
            fragment.binding.departurePickUpLocationText.visibility = dropOffLocationName.isNotEmpty().toVisibility()
            if (dropOffLocationName.isNotEmpty()) {
                fragment.binding.departurePickUpLocationText.text = dropOffLocationName
                fragment.firstStepViewModel.selectedData = fragment.firstStepViewModel.selectedData.copy(dropOffLocation = dropOffLocationName)
            }

            SeamlessArrivalFirstStepFragment.setupDropdown(
                fragment.binding.departureDropOffLocationDropdown,
                fragment.textRepository.getPlain("stay", "departureDropoff"),
                pickupLocationItems.map { it.name }
            )
            val selectedCategory = fragment.firstStepViewModel.selectedData.category
            if (selectedCategory != null) {
                pickupLocationItems.forEachIndexed { index, dropdownItem ->
                    if (dropdownItem.id == selectedCategory.id) {
                        fragment.binding.departureDropOffLocationDropdown.setSelection(index)
                    }
                }
            }
            fragment.updateVehicleTypeViews()
            fragment.binding.departureDropOffLocationDropdown.setListener(DepartureDropdownItemListener(content, fragment))
        }
    }
}

class SeamlessArrivalFirstStepRequestStateHandler(private val fragment: SeamlessArrivalFirstStepFragment) : Function1<SeamlessArrivalRequestState?, Unit> {
    override fun invoke(arrivalState: SeamlessArrivalRequestState?) {
        // Only DataLoaded (the arrival content is loaded) is handled. Other states and null are ignored.
        if (arrivalState == SeamlessArrivalRequestState.DataLoaded) {
            val viewModel = fragment.firstStepViewModel
            val activityModel = fragment.activityViewModel
            // Removing the source before adding it means a repeated DataLoaded replaces the
            // observer instead of adding another one. MediatorLiveData rejects a source that is
            // added again with a different observer.
            viewModel.contentLiveData.apply {
                removeSource(activityModel.uiModel)
                addSource(activityModel.uiModel) { SeamlessArrivalFirstStepHandler(viewModel = viewModel).invoke(it) }
            }

            // Both the path and the form name depend on isForArrival. The form fields are added
            // after the page analytics map, so they win on equal keys. stay_status reads the
            // reservation from the current uiModel value, which may be null.
            val path = if (fragment.navArgs.isForArrival) "stay:transportation:arrival_form:step_1" else "stay:transportation:departure_form:step_1"
            fragment.analyticsManager.trackScreenWithMap(
                path,
                fragment.activityViewModel.getPageAnalytics(path) + hashMapOf("event_name" to "form_view", "form_name" to if (fragment.navArgs.isForArrival) "App - Stay: Arrival Transportation" else "App - Stay: Departure Transportation", "stay_status" to inStayStatus(fragment.activityViewModel.uiModel.value?.reservation))
            )
        }
    }
}

/*
 * Handles a dropdown pick by storing the matching item's value as the selected category and then
 * refreshing the fragment's vehicle-type and price views.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import com.obvavan.mobile.features.seamlessArrival.firstStep.model.UiSeamlessArrivalFirstStepPageContent
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener

class DepartureDropdownItemListener(
    val pageContent: UiSeamlessArrivalFirstStepPageContent,
    val fragment: SeamlessArrivalFirstStepFragment
) :
    DropdownItemSelectionListener {
    override fun onItemSelected(position: Int) {
        // The category comes from pickupLocationItems by position; a position past its end throws.
        val category = pageContent.pickupLocationItems[position].value
        fragment.firstStepViewModel.selectCategory(category)
        fragment.updateVehicleTypeViews()
        fragment.updatePriceViews()
    }
}

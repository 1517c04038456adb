/*
 * Turns a dropdown pick into a category choice on the fragment's view model, then redraws the
 * fragment's vehicle-type and price views so they match it.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import com.obvavan.mobile.features.seamlessArrival.firstStep.model.UiSeamlessArrivalFirstStepPageContent
import com.obvavan.mobile.modules.propertyContent.dropdownField.DropdownItemSelectionListener

class ArrivalDropdownItemListener(
    val pageContent: UiSeamlessArrivalFirstStepPageContent,
    val fragment: SeamlessArrivalFirstStepFragment
) :
    DropdownItemSelectionListener {
    override fun onItemSelected(position: Int) {
        // The position indexes pickupLocationItems directly, so a position outside that list
        // throws.
        val category = pageContent.pickupLocationItems[position].value
        fragment.firstStepViewModel.selectCategory(category)
        fragment.updateVehicleTypeViews()
        fragment.updatePriceViews()
    }
}

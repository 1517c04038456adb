/*
 * Reads the booking form's current choices when the request button is clicked and passes them,
 * with the fragment's navigation arguments, to the view model's requestBooking. Selector positions
 * are read at click time, so the request uses whatever is selected then.
 */
package com.obvavan.mobile.features.residence.bookFacility

import android.view.View
import com.obvavan.mobile.features.residence.bookFacility.model.UiResidenceBookFacilityPageContent

class ResidenceBookFacilityBookClickListener(
    private val fragment: ResidenceBookFacilityFragment,
    private val content: UiResidenceBookFacilityPageContent,
) : View.OnClickListener {
    override fun onClick(it: View) {
        // The date selector is filled from availableDates in the same order, so its position
        // indexes this list directly.
        val selectedDate = content.availableDates.get(fragment.binding.dateSelector.selectedPosition)
        // A null time for the selected position makes the !! throw NullPointerException; the end
        // time below works the same way.
        val selectedStart =
            fragment.viewModel.getStartTime(selectedDate, fragment.binding.startTimeSelector.selectedPosition)!!
        val selectedEnd =
            fragment.viewModel.getEndTime(selectedDate, fragment.binding.endTimeSelector.selectedPosition)!!
        // an empty description is sent as a single space
        val notes =
            if (fragment.binding.notes.text.length == 0) {
                " "
            } else {
                fragment.binding.notes.text
            }
        val viewModel = fragment.viewModel
        val ownedPropertyId = fragment.args.ownedPropertyId
        val propertyCode = fragment.args.propertyCode
        val facilityId = fragment.args.facilityId
        viewModel.requestBooking(
            ownedPropertyId,
            facilityId,
            selectedDate,
            selectedStart,
            selectedEnd,
            notes,
            propertyCode
        )
    }
}

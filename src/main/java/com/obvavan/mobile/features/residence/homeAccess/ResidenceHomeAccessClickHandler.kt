/*
 * Turns a click into a screen action, picked by the integer mode set at construction. The untyped
 * target is cast to whatever that mode needs, so a mode paired with the wrong target type throws
 * ClassCastException. In the submit path, the handler reads the form widgets from the create
 * fragment's binding and packs them into a UnitAccess request. It then hands that request, the
 * selected storage and vehicle text, and the host activity to the view model.
 */
package com.obvavan.mobile.features.residence.homeAccess

import android.view.View
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.activityManager.model.request.UnitAccess
import com.obvavan.mobile.modules.propertyContent.datetimeField.DatetimeFieldModule
import com.obvavan.mobileapp.R

// mode 0 submits the request, 1 navigates up, 2 goes back, any other opens the date picker
public class ResidenceHomeAccessClickHandler(
    public val target: Any?,
    public val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val fragment: ResidenceHomeAccessCreateFragment =
                    target as ResidenceHomeAccessCreateFragment
                val ownedPropertyId = fragment.args.value.ownedPropertyId
                val binding = fragment.binding
                // The displayed label text, not its position, is sent as the access type, so the
                // request changes if the localized labels change.
                val accessType = binding.accessTypeSelector.binding.dropdownSpinner.selectedItem.toString()
                // A missing valid-from date or time becomes an empty string, while the valid-to
                // pair below stays nullable and is passed through as null.
                val validFromDate = binding.validFromField.formattedDateForRequest ?: ""
                val validFromTime = binding.validFromField.formattedTimeForRequest ?: ""
                val allHomeAccess =  true
                val lastName = binding.lastNameField.getInputString()
                val validToDate = binding.validToField.formattedDateForRequest
                val validToTime = binding.validToField.formattedTimeForRequest
                val relationshipType = binding.relationshipType.binding.dropdownSpinner.selectedItem.toString()
                val notes = binding.notesField.getInputString()
                // Arguments are positional and must follow UnitAccess's constructor order. Storage
                // and first name are trimmed, but last name and notes are not. The boolean flag is
                // true when any radio button other than grantAccessRadioButton is checked, and
                // also when none is checked, since the id is then -1.
                val homeAccess: UnitAccess = UnitAccess(
                    allHomeAccess,
                    ownedPropertyId,
                    binding.storageField.getInputString().trim(),
                    binding.firstNameField.getInputString().trim(),
                    accessType,
                    validFromDate,
                    validFromTime,
                    "Unaccompanied",
                    "any",
                    binding.accessType.checkedRadioButtonId != R.id.grantAccessRadioButton,
                    lastName,
                    relationshipType,
                    validToDate,
                    validToTime,
                    notes
                )
                val storageItem = binding.storageSelector.binding.dropdownSpinner.selectedItem
                // A spinner with no selection yields an empty string here instead of a null
                // reaching the view model.
                val store = if (storageItem != null) storageItem.toString() else ""
                val vehicleItem = binding.vehicleSelector.binding.dropdownSpinner.selectedItem
                val vehicleStr = if (vehicleItem != null) vehicleItem.toString() else ""
                val viewModel: ResidenceHomeAccessCreateViewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                viewModel.submitHomeAccessRequest(homeAccess, store, vehicleStr, activity)
            }
            // The navigation value is narrowed twice to reach navigateUp, which takes the clicked
            // view, so the view must be non-null.
            1 -> {
                (((target as ResidenceHomeAccessCreateFragment).navigation.value as Navigation) as ArchitectureComponentsNavigation).navigateUp(
                    view!!
                )
            }
            2 -> (target as ResidenceHomeAccessCreateFragment).requireActivity().onBackPressed()
            else -> (target as DatetimeFieldModule).showDatePicker()
        }
    }
}

/*
 * Handles values from two observed sources of the create fragment, picked by mode: page content
 * and request state. On new content, it refreshes the floating buttons for the property and fills
 * the access type, storage, vehicle and relationship dropdowns with localized labels. It also
 * bounds the valid-from picker, then calls the fragment's validate once all of that is set. On a
 * request state, it applies the state to the request view and shows it.
 */
package com.obvavan.mobile.features.residence.homeAccess

import android.view.View
import com.obvavan.mobile.features.residence.RequestState
import com.obvavan.mobile.features.residence.homeAccess.model.ResidenceHomeAccessPageContent
import com.obvavan.mobile.widget.FabStackControllerImpl
import org.joda.time.DateTime

// mode 0 observes the page content, any other mode the request state
public class ResidenceHomeAccessContentObserver(
    public val fragment: ResidenceHomeAccessCreateFragment,
    public val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val content: ResidenceHomeAccessPageContent = value as ResidenceHomeAccessPageContent
                // Assumes the fragment's controller is a FabStackControllerImpl; any other
                // implementation throws ClassCastException.
                val fabStackController = fragment.fabStackController as FabStackControllerImpl
                val property = content.property
                val code = fragment.propertyCode
                val activity = fragment.requireActivity()
                fabStackController.updateForProperty(property, code, activity)
                val binding = fragment.binding
                // The three base access types come in this fixed order: all, common area, unit.
                // Storage and vehicle labels are appended only when the property has some, so the
                // list holds three to five entries.
                val views: ArrayList<String> = arrayListOf(
                    fragment.localization.getPlain(
                        "homeAccess",
                        "allAccess"
                    ),
                    fragment.localization.getPlain("homeAccess", "commonAreaAccess"),
                    fragment.localization.getPlain("homeAccess", "unitAccess")
                )

                // Reads the view model's current page content, not the value passed in. When that
                // content, its owned property or its storages are null or empty, the storage
                // option and dropdown are skipped.
                if (!fragment.viewModel.pageContent.value?.residentialOwnedProperty?.storages.isNullOrEmpty()) {
                    views.add(fragment.localization.getPlain("homeAccess", "storageAccess"))
                    // A leading empty entry lets the dropdown start with nothing chosen; for
                    // example, storages A and B give the list "", A, B.
                    val list = arrayListOf("")
                    fragment.viewModel.pageContent.value?.residentialOwnedProperty?.storages?.map { store ->
                        list.add(store.name)
                    }
                    ResidenceHomeAccessCreateFragment.setupDropdown(
                        field = binding.storageSelector,
                        true,
                        fragment.localization.getPlain("homeAccess", "storage"),
                        list
                    )
                }
                if (!fragment.viewModel.pageContent.value?.residentialOwnedProperty?.ownedVehicles.isNullOrEmpty()) {
                    views.add(fragment.localization.getPlain("homeAccess", "vehicleAccess"))
                    val list = arrayListOf("")

                    fragment.viewModel.pageContent.value?.residentialOwnedProperty?.ownedVehicles?.map { vehicle ->
                        list.add(vehicle.make + " " + vehicle.model)
                    }
                    ResidenceHomeAccessCreateFragment.setupDropdown(
                        field = binding.vehicleSelector,
                        true,
                        fragment.localization.getPlain("homeAccess", "vehicle"),
                        list
                    )
                }
                ResidenceHomeAccessCreateFragment.setupDropdown(
                    binding.accessTypeSelector,
                    true,
                    fragment.localization.getPlain("homeAccess", "accessType"),
                    views as MutableList<String>
                )
                // The listener is installed before the default selection below is applied.
                binding.accessTypeSelector.binding.dropdownSpinner.onItemSelectedListener =
                    AccessTypeItemSelectedListener(fragment, binding.accessTypeSelector)
                // Index 2 is the third base label, unit access, so it is the default. This relies
                // on the first three entries of views keeping their order.
                binding.accessTypeSelector.binding.dropdownSpinner.setSelection(2)
                // The text field mirrors the spinner's label, and setValid stores whether that
                // label passes the selector's own isValidValue check.
                binding.accessTypeSelector.binding.dropdownEditText.setText(binding.accessTypeSelector.binding.dropdownSpinner.selectedItem.toString())
                binding.accessTypeSelector.setValid(
                    binding.accessTypeSelector.isValidValue(binding.accessTypeSelector.binding.dropdownSpinner.selectedItem.toString()))
                fragment.modules.add(binding.accessTypeSelector)
                binding.validFromField.propertyTimeZone = fragment.viewModel.propertyTimeZone
                // The picker range runs from the current moment in the property's time zone to the
                // same moment one year later.
                binding.validFromField.arrivalDate = (
                    DateTime.now().withZone(fragment.viewModel.propertyTimeZone)
                )
                binding.validFromField.departureDate = (
                    DateTime.now().withZone(fragment.viewModel.propertyTimeZone).plusYears(1)
                )
                // The relationship list also begins with an empty entry, and passes false where
                // the other dropdowns pass true.
                ResidenceHomeAccessCreateFragment.setupDropdown(
                    field = binding.relationshipType,
                    false,
                    topLabel = fragment.localization.getPlain("homeAccess", "relationshipType"),
                    listOf(
                        "", fragment.localization.getPlain("homeAccess", "contractor"),
                        fragment.localization.getPlain(
                            "homeAccess",
                            "familyAndFriends"
                        ),
                        fragment.localization.getPlain("homeAccess", "employee")
                    )
                )

                // Validation runs last, so it sees every dropdown value and date bound set above.
                fragment.validate()
            }
            else -> {
        // Any non-null value that is not a RequestState throws ClassCastException.
        val requestState = value as RequestState?
        val binding = fragment.binding
        if (requestState == null) {
            // A null state hides the request view.
            binding.requestView.visibility = View.GONE
        } else {
            binding.requestView.setState(requestState)
            binding.requestView.visibility = View.VISIBLE
        }
    } }
    }


}

/*
 * Draws the address screen from observed values, with kind choosing what the value is: the full
 * layout model or the form with its error states. The layout branch fills the title, button, text
 * fields and dropdowns through fragment helpers, styles the primary checkbox, and wires the delete
 * button to PersonalInfoAddressClickListener kind 2, which opens the delete confirmation. The
 * error branch only shows or clears field errors and leaves the entered values alone.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.obvavan.style.extensions.toVisibility

// kind 0 renders a PersonalInfoAddressUiModel, any other kind renders the field errors of a PersonalInfoAddressUiForm
class PersonalInfoAddressRenderer(
    private val fragment: PersonalInfoAddressFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the value is of the other type, so each renderer must observe
                // the matching LiveData.
                val uiModel = value as PersonalInfoAddressUiModel
                with(fragment.binding) {
                    title.text = uiModel.title
                    save.text = uiModel.buttonText
                    fragment.setupTextField(streetInput, uiModel.streetModule)
                    fragment.setupDropdown(countryDropdown, uiModel.countryModule)
                    fragment.setupTextField(cityInput, uiModel.cityModule)
                    fragment.setupTextField(stateInput, uiModel.stateModule)
                    fragment.setupTextField(zipCodeInput, uiModel.zipCodeModule)
                    zipCodeInput.clearFocus()
                    fragment.setupDropdown(typeDropdown, uiModel.typeModule)
                    uiModel.primaryCheckBox.run {
                        primary.setTextAppearance(style)
                        primary.buttonTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), tintColor))
                        primary.text = text
                        // isChecked is set before the new listener is attached, so this assignment
                        // does not reach it; setOnCheckedChangeListener replaces any listener left
                        // from an earlier render.
                        primary.isChecked = isChecked
                        primary.setOnCheckedChangeListener(CheckedChangeDispatcher(fragment, 0))
                    }
                    // Both delete views follow the same flag, so they appear and hide together.
                    deleteAddressView.visibility = uiModel.deleteAvailable.toVisibility()
                    deleteAddress.visibility = uiModel.deleteAvailable.toVisibility()
                    deleteAddress.text = uiModel.deleteText
                    deleteAddress.setOnClickListener(PersonalInfoAddressClickListener(fragment, 2))
                }
            }
            else -> {
                val form = value as PersonalInfoAddressUiForm
                with(fragment.binding) {
                    PersonalInfoAddressFragment.updateFieldError(streetInput, form.street)
                    // Dropdowns show errors through their own showError and clearError, while text
                    // fields go through the fragment's shared updateFieldError.
                    val country = form.country
                    if (country.hasError) {
                        countryDropdown.showError(country.errorMessage)
                    } else {
                        countryDropdown.clearError()
                    }
                    PersonalInfoAddressFragment.updateFieldError(cityInput, form.city)
                    PersonalInfoAddressFragment.updateFieldError(stateInput, form.state)
                    PersonalInfoAddressFragment.updateFieldError(zipCodeInput, form.zipCode)
                    val type = form.type
                    if (type.hasError) {
                        typeDropdown.showError(type.errorMessage)
                    } else {
                        typeDropdown.clearError()
                    }
                }
            }
        }
    }
}

/*
 * Handles the three buttons of the address screen, chosen by kind: back, save and delete. The save
 * path reads the current form from the view model's formState and turns it into a one-item address
 * list request. It then checks that every field is filled, writes each field's error state back,
 * republishes the form, and only then sends the request through the shared view model. The delete
 * path only opens a confirmation dialog; the delete request itself is sent by
 * PersonalInfoAddressDialogListener with kind 0 when that dialog calls back.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import android.view.View
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddressRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.UpdateProfileType

// kind 0 goes back, kind 1 validates and saves the address, any other kind asks to delete it
class PersonalInfoAddressClickListener(
    private val fragment: PersonalInfoAddressFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (kind) {
                0 -> requireActivity().onBackPressedDispatcher.onBackPressed()
                1 -> {
                    // A null form yields no request, and everything below is then skipped, so
                    // nothing is validated or sent. The id comes from the navigation argument:
                    // null when adding, the existing address id when editing.
                    val addressRequest = viewModel.formState.value?.run {
                        ProfileAddressRequest(
                            id = args.value.address?.id,
                            type = type.value,
                            isPrimary = isPrimary,
                            addressLine1 = street.value,
                            country = country.value,
                            province = state.value,
                            city = city.value,
                            postalCode = zipCode.value,
                        )
                    }
                    val subRequest = addressRequest?.run {
                        UpdateProfileSubRequest(addressList = listOf(this))
                    }
                    subRequest?.apply {
                        val formState = viewModel.formState
                        val form = formState.value
                        val isValid = if (form == null) {
                            false
                        } else {
                            val validatorTexts = viewModel.validator.textRepository
                            // Each field passes when its value is non-empty; text of only spaces
                            // counts as filled, and no format is checked.
                            val hasStreet = form.street.value.isNotEmpty()
                            val hasCountry = form.country.value.isNotEmpty()
                            val hasCity = form.city.value.isNotEmpty()
                            val hasState = form.state.value.isNotEmpty()
                            val hasZipCode = form.zipCode.value.isNotEmpty()
                            val hasType = form.type.value.isNotEmpty()
                            // Failed fields get a message from the "profile" text section and
                            // passing fields get a null message. Example: a filled street and an
                            // empty zip code give streetError = null, zipCodeError = the
                            // enterZipCode text, and later allValid = false.
                            val streetError = if (hasStreet) null else validatorTexts.getText("profile", "enterStreet")
                            val countryError = if (hasCountry) null else validatorTexts.getText("profile", "enterCountry")
                            val cityError = if (hasCity) null else validatorTexts.getText("profile", "enterCity")
                            val stateError = if (hasState) null else validatorTexts.getText("profile", "enterState")
                            val zipCodeError = if (hasZipCode) null else validatorTexts.getText("profile", "enterZipCode")
                            val typeError = if (hasType) null else validatorTexts.getText("profile", "enterAddressType")
                            // The field copies are written into the existing form object before it
                            // is republished, so the old instance also carries the new error
                            // flags.
                            form.street = form.street.copy(hasError = !hasStreet, errorMessage = streetError)
                            form.country = form.country.copy(hasError = !hasCountry, errorMessage = countryError)
                            form.city = form.city.copy(hasError = !hasCity, errorMessage = cityError)
                            form.state = form.state.copy(hasError = !hasState, errorMessage = stateError)
                            form.zipCode = form.zipCode.copy(hasError = !hasZipCode, errorMessage = zipCodeError)
                            form.type = form.type.copy(hasError = !hasType, errorMessage = typeError)
                            // One missing field is enough to block the request, but all six fields
                            // are still marked, so every error shows at once.
                            val allValid = hasStreet && hasCountry && hasCity && hasState && hasZipCode && hasType
                            // publish a fresh form so observers show the updated field errors
                            formState.value = PersonalInfoAddressUiForm(
                                form.street,
                                form.country,
                                form.city,
                                form.state,
                                form.zipCode,
                                form.type,
                                form.isPrimary,
                                allValid
                            )
                            allValid
                        }
                        // An address in the navigation arguments means this save edits it; without
                        // one it adds a new address.
                        if (isValid) {
                            val type =
                                if (args.value.address != null) UpdateProfileType.AddressUpdated else UpdateProfileType.AddressAdded
                            sharedViewModel.value.updateProfile(type, subRequest, false, "")
                        }
                    }
                }
                else -> alertController.value.showConfirmDialog(
                    context = requireContext(),
                    title = textRepository.value.getPlain("profile", "deleteAddress"),
                    description = textRepository.value.getPlain("profile", "deleteAddressConfirm"),
                    positiveButton = textRepository.value.getPlain("profile", "delete"),
                    negativeButton = textRepository.value.getPlain("global", "cancel"),
                    onClickListener = PersonalInfoAddressDialogListener(fragment, 0)
                )
            }
        }
    }


}

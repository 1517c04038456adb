/*
 * Handles clicks on the phone edit screen, choosing behavior from the action code given at
 * construction: go back, show the login-phone info, ask to confirm deletion, or validate and save.
 * Saving publishes a PhoneNumberFormValidation to the fragment view model's validationState so the
 * form can show errors. Only when both checks pass does it build a phone request, plus a login
 * update when the login checkbox is ticked, and send them through the shared view model's
 * updateProfile.
 */
package com.obvavan.mobile.features.profile.personalInfo.phone

import android.view.View
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileDigitalLoginUpdateRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfilePhoneRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.personalInfo.address.PersonalInfoAddressDialogListener

// action: 0 = back, 1 = login phone info, 2 = delete confirmation, otherwise = validate and save
class EditPhoneNumberClickListener(
    val fragment: PersonalInfoEditPhoneNumberFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any action other than 0, 1 or 2, such as 3, takes the save path.
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                val loginPhoneInfo = fragment.textRepository.getPlain("profile", "loginPhoneInfo")
                fragment.alertController.showMessageDialog(fragment.requireContext(), loginPhoneInfo)
            }
            2 -> {
                val title = fragment.textRepository.getPlain("profile", "deletePhoneNumber")
                val message = fragment.textRepository.getPlain("profile", "deletePhoneNumberConfirm")
                val confirm = fragment.textRepository.getPlain("profile", "delete")
                val cancel = fragment.textRepository.getPlain("global", "cancel")
                // Confirmation is handed to PersonalInfoAddressDialogListener with kind 1 and the
                // fragment as target; nothing is deleted in this listener.
                fragment.alertController.showConfirmDialog(
                    fragment.requireContext(),
                    title,
                    message,
                    confirm,
                    cancel,
                    PersonalInfoAddressDialogListener(
                        target = fragment,
                        kind = 1
                    )
                )

            }
            else -> {
                val isPhoneNumberValid = fragment.viewModel.isPhoneAndNumberValid()
                val isTypeValid = fragment.viewModel.isPhoneTypeValid()
                val phoneNumberError = if (isPhoneNumberValid) null else fragment.viewModel.textProvider.getPlain(
                    "profile",
                    "enterValidPhone"
                )
                val typeError = if (isTypeValid) null else fragment.viewModel.textProvider.getPlain(
                    "profile",
                    "enterValidPhoneType"
                )
                // A null message marks a valid field, so a field that has been corrected loses its
                // earlier error.
                fragment.viewModel.validationState.value = PhoneNumberFormValidation(
                    isPhoneNumberValid,
                    isTypeValid,
                    phoneNumberError,
                    typeError
                )

                if (fragment.viewModel.isPhoneAndNumberValid() && fragment.viewModel.isPhoneTypeValid()) {
                    // Editing an existing number reports PhoneUpdated, otherwise PhoneAdded.
                    val updateType = if (fragment.isEditing) {
                        UpdateProfileType.PhoneUpdated
                    } else {
                        UpdateProfileType.PhoneAdded
                    }
                    val user = fragment.sharedViewModel.user.value
                    val phone = fragment.navArgs.phoneNumber
                    val setDefault = fragment.binding.loginPhoneCheckbox.isChecked
                    // The id comes from the navigation argument and is null when adding. Primary
                    // stays true if it already was, or becomes true when the login checkbox is
                    // ticked: a non-primary number that is ticked gives true, and a new number
                    // left unticked gives false.
                    val request = ProfilePhoneRequest(
                        phone?.id,
                        fragment.viewModel.currentNumber,
                        fragment.viewModel.phoneTypeOptions[fragment.viewModel.selectedTypeIndex].first.name,
                        (phone?.isPrimary ?: false) || setDefault,
                    )
                    // The login update keeps the current login phone's ids and login type and
                    // swaps in the new number; with no user or no login phone those fields are
                    // null.
                    val loginUpdateRequests = if (setDefault) {
                        val loginPhone = user?.findLoginPhone()
                        listOf(
                            ProfileDigitalLoginUpdateRequest(
                                loginPhone?.salesForceId,
                                loginPhone?.loginType,
                                fragment.viewModel.currentNumber,
                                loginPhone?.userId,
                            )
                        )
                    } else {
                        null
                    }
                    val subRequest = UpdateProfileSubRequest(
                        phoneList = listOf(request),
                        loginList = loginUpdateRequests,
                    )
                    // Both lists travel in one sub request, so the phone change and the login
                    // change are sent in a single updateProfile call.
                    fragment.sharedViewModel.updateProfile(
                        updateType,
                        subRequest,
                        false,
                        "",
                    )
                }
            }
        }
    }

}

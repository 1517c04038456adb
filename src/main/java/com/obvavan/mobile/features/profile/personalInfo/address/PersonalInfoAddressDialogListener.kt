/*
 * Carries out the choice made in a dialog, chosen by kind, with target cast to the screen or
 * module that kind expects; a mismatched pair throws ClassCastException. Kinds 0 and 1 send a
 * delete request for the address or phone shown by their fragment, built from its navigation
 * argument with isDeleted set, through the shared view model. The remaining kind routes the chosen
 * option of a photo dialog to the photo module's delegate.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import android.content.DialogInterface
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfileAddressRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.ProfilePhoneRequest
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.personalInfo.phone.PersonalInfoEditPhoneNumberFragment
import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule

// kind 0 deletes the address, kind 1 deletes the phone number, any other kind handles the photo options
class PersonalInfoAddressDialogListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // which is not read for kinds 0 and 1, so any button the dialog reports to this
            // listener sends the delete.
            0 -> (target as PersonalInfoAddressFragment).run {
                viewModel.run {
                    // The request is built from the stored address in the arguments, not from the
                    // edited form, so unsaved edits do not change what is deleted; type is sent as
                    // the enum constant's name. A missing address sends nothing.
                    val addressRequest = args.value.address?.run {
                        ProfileAddressRequest(
                            id = id,
                            type = type.name,
                            isPrimary = isPrimary,
                            addressLine1 = streetLine1,
                            country = countryCode,
                            province = stateProvinceCode,
                            city = city,
                            postalCode = postalCode,
                            isDeleted = true,
                        )
                    }
                    val subRequest = addressRequest?.run {
                        UpdateProfileSubRequest(addressList = listOf(this))
                    }
                    subRequest?.apply {
                        // AddressDeleted names the kind of update for the shared view model; the
                        // click listener makes the same call with AddressAdded or AddressUpdated.
                        sharedViewModel.value.updateProfile(
                            UpdateProfileType.AddressDeleted,
                            subRequest,
                            false,
                            ""
                        )
                    }
                }
            }
            // If the phone argument is null, nothing is sent.
            1 -> (target as PersonalInfoEditPhoneNumberFragment).run {
                val phone = navArgs.phoneNumber
                if (phone != null) {
                    viewModel.run {
                        // Like the address branch, the phone request copies the stored number with
                        // isDeleted = true and sends it as a one-item phone list.
                        val phoneRequest = ProfilePhoneRequest(
                            id = phone.id,
                            phoneNumber = phone.number,
                            type = phone.type.name,
                            default = phone.isPrimary,
                            isDeleted = true,
                        )
                        val subRequest = UpdateProfileSubRequest(phoneList = listOf(phoneRequest))
                        sharedViewModel.updateProfile(
                            UpdateProfileType.PhoneDeleted,
                            subRequest,
                            false,
                            ""
                        )
                    }
                }
            }
            else -> {
                val module = target as PhotoModule
                // which is the index of the chosen option: 0 and 1 open the photo picker, 2
                // dismisses. Other indexes do nothing, and a null delegate skips the action.
                when (which) {
                    0 -> module.photoModuleDelegate?.onPhotoSelected()
                    1 -> module.photoModuleDelegate?.onPhotoSelected()
                    2 -> dialog.dismiss()
                }
            }
        }

    }
}

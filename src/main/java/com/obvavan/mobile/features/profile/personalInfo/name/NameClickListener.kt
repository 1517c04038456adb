/*
 * Handles clicks on the name edit screen: kind 0 sends a back press through the activity's
 * dispatcher, and any other kind saves the profile through the shared view model. The save path
 * reads the title label that NameFormObserver stores in the view model, so that label must be set
 * before save is pressed.
 */
package com.obvavan.mobile.features.profile.personalInfo.name

import android.view.View
import com.obvavan.mobile.datamodule.domain.userRepository.profileRequest.UpdateProfileSubRequest
import com.obvavan.mobile.features.profile.home.UpdateProfileType

/**
 * Click listener for the Name fragment's back and save actions.
 */
class NameClickListener(
    private val fragment: PersonalInfoEditNameFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val vm = fragment.viewModel.value

                // Maps the stored label back to its domain title by comparing labels, so if no
                // option's label equals selectedPrefix the prefix sent is null.
                val selectedDomain = vm.titleOptions.find { it.second == vm.selectedPrefix }?.first
                val titleStr = selectedDomain?.value

                val params = UpdateProfileSubRequest(
                    prefix = titleStr
                )

                fragment.sharedViewModel.value.updateProfile(
                    type = UpdateProfileType.NameUpdated,
                    subRequest = params,
                    enableUpdateTracking = false,
                    propertyCode = ""
                )
            }
        }
    }
}

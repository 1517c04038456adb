/*
 * Handles taps for two screens with one listener class. The private constructor sets an action
 * code, and each public constructor fixes that code. On the check-out confirmation screen the
 * listener either calls the property or opens a pre-conversation chat for the property's code. On
 * the email edit screen it validates the form and asks the shared profile view model to save the
 * email. The fragment is stored under its base type and cast back in onClick, so the action code
 * and the fragment type must match.
 */
package com.obvavan.mobile.features.checkOut

import android.view.View
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.profile.home.UpdateProfileType
import com.obvavan.mobile.features.profile.personalInfo.email.PersonalInfoEditEmailFragment
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

class CheckOutActionClickListener private constructor(
    private val action: Int,
    private val isExistingEmail: Boolean,
    private val fragment: ViewBindingFragment<*>,
) : View.OnClickListener {

    /**
     * Action 1 is paired only with the email edit fragment, so the cast in the else branch holds.
     */
    constructor(fragment: PersonalInfoEditEmailFragment, isExistingEmail: Boolean) : this(1, isExistingEmail, fragment)

    constructor(isExistingEmail: Boolean, fragment: CheckOutConfirmationFragment) : this(0, isExistingEmail, fragment)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val confirmationFragment = fragment as CheckOutConfirmationFragment
                // Opens the property chat when available, otherwise calls the property
                if (!isExistingEmail || confirmationFragment.viewModel.property == null) {
                    // Also reached when property is null, so callPropertyPhone can receive a null
                    // property.
                    confirmationFragment.viewModel.callPropertyPhone(
                        confirmationFragment.requireActivity(),
                        confirmationFragment.viewModel.property,
                    )
                } else {
                    confirmationFragment.startActivity(
                        PreConversationActivity.buildIntentForProperty(
                            confirmationFragment.requireContext(),
                            confirmationFragment.viewModel.property?.mCode ?: "",
                            true,
                        )
                    )
                }
            }
            else -> {
                val emailFragment = fragment as PersonalInfoEditEmailFragment
                val profileSharedViewModel = emailFragment.sharedViewModel
                // Nothing is sent when validateForm fails.
                if (emailFragment.emailViewModel.validateForm()) {
                    // isExistingEmail picks EmailUpdated over EmailAdded. The primary and opt-in
                    // flags are read from the checkboxes at tap time, and the cast of the user
                    // value to DomainUser throws if the value has another type.
                    profileSharedViewModel.updateProfile(
                        if (isExistingEmail) UpdateProfileType.EmailUpdated else UpdateProfileType.EmailAdded,
                        emailFragment.emailViewModel.buildUpdateRequest(
                            emailFragment.navArgs.email?.copy(isPrimary = emailFragment.binding.primaryCheckBox.isChecked),
                            profileSharedViewModel.user.value as DomainUser,
                            emailFragment.binding.optInCheckBox.isChecked),
                        false,
                        "")
                }
            }
        }
    }
}

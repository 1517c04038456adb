/*
 * Handles the clicks on the edit-email screen, with the constructor's action id picking the
 * behaviour: 0 opens email verification, 1 goes back, 2 to 4 each show an info dialog, and any
 * other id asks for delete confirmation. Each branch reads its state and services from the
 * fragment, so the fragment must be attached when a click arrives.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections

class EditEmailClickListener(private val fragment: PersonalInfoEditEmailFragment, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Navigation needs the address string, so if the argument or its address is null
                // the click is ignored.
                fragment.args.email?.email?.let {
                    val navDirections =
                        PersonalInfoEditEmailFragmentDirections.actionPersonalInfoEditEmailFragmentToPersonalInfoVerifyEmailFragment(
                            it
                        )
                    fragment.navigation.value.navigateFragmentToDirections(
                        fragment,
                        ArchComponentsNavigationDirections(navDirections),
                        false
                    )

                }
            }
            1 -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // screen is popped.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            2 -> {
                fragment.alertController.value.showMessageDialog(fragment.requireContext(), fragment.textRepository.getPlain("profile", "loginEmailInfo"))
            }
            3 -> {
                fragment.alertController.value.showMessageDialog(fragment.requireContext(), fragment.textRepository.getPlain(
                    "profile", "sendVerificationInfo"))
            }
            4 -> {
                fragment.alertController.value.showMessageDialog(fragment.requireContext(), fragment.textRepository.getPlain("profile", "primaryEmailInfo"))
            }
            else -> {
                // Confirming here routes to DeleteEmailConfirmListener, which sends the deletion
                // request for this same fragment.
                fragment.alertController.value.showConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.textRepository.getPlain("profile", "deleteEmail"),
                    description = fragment.textRepository.getPlain("profile", "deleteEmailConfirm"),
                    positiveButton = fragment.textRepository.getPlain("profile", "delete"),
                    negativeButton = fragment.textRepository.getPlain("global", "cancel"),
                    onClickListener = DeleteEmailConfirmListener(fragment)
                )
            }
        }
    }
}

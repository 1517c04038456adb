/*
 * Turns the actions raised on the guest document screen into work on the owning fragment. Back and
 * next both call the fragment's bindNavigation, the update action opens the verification
 * destination, and continue swaps the view model's state to a submit-success screen. Every branch
 * runs inside with(fragment), so navigation, navArgs, viewModel and requireView all resolve
 * against that fragment. requireView throws while the fragment has no view.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestDocument

import androidx.navigation.navOptions
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.R
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationOptions
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

internal class GuestDocumentActionCallback(private val fragment: GuestDocumentFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        with(fragment) {
            when (action) {
                is NavigateBackActivityAction -> {
                    // Next shares this handling, and GuestDocumentNextAction is the default button
                    // action of SubmitSuccessfulState, so the success screen's button ends up
                    // here.
                    bindNavigation()
                }

                is GuestDocumentUpdateDocumentAction -> {
                    navigation.navigateWithOptions(
                        view = requireView(),
                        directions = ArchComponentsNavigationDirections(
                            GuestDocumentFragmentDirections.openIncodeVerification(
                                confirmationNumber = navArgs.data.confirmationNumber,
                                guestId = navArgs.data.guestId
                            )
                        ),
                        options = ArchComponentsNavigationOptions(
                            navOptions {
                                // Destinations stacked above the arrival checklist graph's back
                                // stack entry are popped before verification is pushed; inclusive
                                // false keeps that entry itself.
                                popUpTo(R.id.arrivalChecklistNavGraph) {
                                    inclusive = false
                                }
                            }
                        )
                    )
                }

                is GuestDocumentContinueAction -> {
                    with(viewModel) {
                        // Writes the mutable flow directly, so observers of state switch from the
                        // review list to the success content; these three texts are looked up when
                        // the action fires, not at construction.
                        _uiState.value = GuestDocumentUiState.SubmitSuccessfulState(
                            subtitle = textRepository.getText(
                                "arrivalDocument",
                                "submitThankYouMessage"
                            ),
                            description = textRepository.getText(
                                "arrivalDocument",
                                "docReminderMessage"
                            ),
                            buttonText = textRepository.getText(
                                "global",
                                "continue"
                            )
                        )
                    }
                }

                is GuestDocumentNextAction -> {
                    bindNavigation()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }
}

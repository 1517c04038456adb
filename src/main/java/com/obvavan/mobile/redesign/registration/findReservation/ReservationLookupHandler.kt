/*
 * Reacts to the result of a reservation lookup, or hands a string to another callback, depending
 * on kind. With kind 0 the target must be a FindReservationFragment and the value a
 * LookupYachtReservationResponse. If a profile already exists, it raises an alert whose positive
 * button redirects to sign-in. Otherwise it packs the form and lookup fields into
 * CreateProfileArgumentsData and opens the create-profile screen. Any other kind needs a (String)
 * -> Unit target and a String value.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationOptions
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
import com.obvavan.mobile.redesign.preArrivalForm.edit.EditScreenLambda
import com.obvavan.mobile.redesign.registration.createProfile.CreateProfileArgumentsData

// Kind 0 handles a reservation lookup response; any other kind forwards the string to the wrapped callback.
internal class ReservationLookupHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as FindReservationFragment
                val resources = fragment.mcmString
                val lookupResult =
                    value as com.obvavan.mobile.datamodule.domain.reservationRepository.model.LookupYachtReservationResponse
                // Outcomes are compared as plain strings, so any outcome other than the two named
                // ones goes to the create-profile branch with the lookup's own fields.
                if (lookupResult.outcome == "PROFILE_EXISTS") {
                    fragment.alertController.showAlertDialog(
                        context = fragment.requireContext(),
                        title = resources.global.error().uppercase(),
                        description = resources.activateProfile.activateProfileError(),
                        positionButton = resources.global.ok(),
                        negativeButton = resources.global.cancel(),
                        positiveListener = SignInRedirectListener(fragment),
                    )
                } else {
                    val viewModel = fragment.viewModel
                    // The form data is read when the callback runs. If the state is no longer
                    // content, createProfileData is null and nothing is opened.
                    val contentData = (viewModel.state.value as? UiState.ContentState)?.data
                    val createProfileData = contentData?.let { content ->
                        val confNumber = content.confirmationNumberInput
                        // When the guest has no contact info, the names come from what the user
                        // typed and the contact fields are empty. For example, a typed first name
                        // of Ann is used even if the response holds another given name.
                        if (lookupResult.outcome == "GUEST_FOUND_NO_CONTACT_INFO") {
                            CreateProfileArgumentsData(
                                firstName = content.firstNameInput?.value.orEmpty(),
                                lastName = content.lastNameInput?.value.orEmpty(),
                                email = "",
                                phone = "",
                                address = "",
                                confirmationNumber = confNumber.value,
                                orsNameId = lookupResult.orsNameId.orEmpty(),
                                salesForceId = lookupResult.salesForceId.orEmpty(),
                            )
                        } else {
                            // In this branch the address is filled from countryCode. Every null
                            // field becomes an empty string through orEmpty.
                            CreateProfileArgumentsData(
                                firstName = lookupResult.givenName.orEmpty(),
                                lastName = lookupResult.surname.orEmpty(),
                                email = lookupResult.email.orEmpty(),
                                phone = lookupResult.phone.orEmpty(),
                                address = lookupResult.countryCode.orEmpty(),
                                confirmationNumber = confNumber.value,
                                orsNameId = lookupResult.orsNameId.orEmpty(),
                                salesForceId = lookupResult.salesForceId.orEmpty(),
                            )
                        }
                    }
                    // The navigation options come from applying EditScreenLambda(13) as the
                    // navOptions builder block.
                    createProfileData?.let { data ->
                        fragment.navigation.value.navigateWithOptions(
                            view = fragment.requireView(),
                            directions = ArchComponentsNavigationDirections(FindReservationFragmentDirections.OpenCreateProfile(data)),
                            options = ArchComponentsNavigationOptions(navOptions(EditScreenLambda(13) as NavOptionsBuilder.() -> Unit)),
                        )
                    }
                }
            }

            else -> {
                // Generic function casts only check for Function1, so a target with other
                // parameter types fails when it is called rather than at this cast.
                val callback = target as (String) -> Unit
                val text = value as String
                callback(text)
            }
        }
    }
}

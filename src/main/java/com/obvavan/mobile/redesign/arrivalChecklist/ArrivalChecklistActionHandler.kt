/*
 * Turns actions raised on the arrival checklist screen into navigation from its fragment. onAction
 * matches the action type and reads route values (confirmation number, property code) from
 * fragment.args and per-step guest data from fragment.viewModel. It then wraps generated
 * directions in ArchComponentsNavigationDirections and passes them to the fragment's navigation,
 * cast to ArchitectureComponentsNavigation. The five guest-bound branches follow one rule: exactly
 * one guest opens that guest's screen directly, and any other count calls
 * fragment.navigateToGuestList with the step type. The handler keeps no state of its own and reads
 * everything from the fragment when each action arrives.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEmergencyContactData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEtaData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiBoardingPassPageData
import com.obvavan.mobile.redesign.arrivalDocument.creditCard.UiCreditCardDetails
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactArguments
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireArguments
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinData

/**
 * Reads the fragment's args, viewModel and navigation at the time of each action. Actions must
 * therefore arrive only while the fragment is attached and has a view, because requireView in the
 * back branch throws otherwise.
 */
class ArrivalChecklistActionHandler(
    val fragment: ArrivalChecklistFragment,
) : ActivityActionCallback {

    /**
     * Any action type not matched below falls through the when and does nothing. Every branch
     * casts fragment.navigation to ArchitectureComponentsNavigation, which throws
     * ClassCastException if the fragment supplies another navigation implementation.
     */
    override fun onAction(action: ActivityAction) {
        when (action) {
            is NavigateBackActivityAction -> {
                (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
            }
            is ViewBookingDetailsAction -> {
                // Booking details need only the property code and confirmation number from the
                // fragment's own arguments. The trailing false is passed unchanged to
                // navigateFragmentToDirections, as in every other branch.
                val args = ArchComponentsNavigationDirections(
                    ArrivalChecklistFragmentDirections.actionArrivalChecklistFragmentToVoyageDetailsFragment(
                        fragment.args.propertyCode,
                        fragment.args.confirmationNumber,
                    ),
                )
                (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, args, false)
            }
            is CreditCardAction -> {
                val confirmationNumber = fragment.args.confirmationNumber
                val viewModel = fragment.viewModel
                // The stored card is prefilled unless YACHT_UPDATE_CREDIT_CARD_FLAG is set
                val creditCardDetails =
                    if (!viewModel.encryptedSharedPrefManager.getBoolean("YACHT_UPDATE_CREDIT_CARD_FLAG", false)) {
                        // With the flag unset, a selected card is copied field by field into
                        // UiCreditCardDetails, and the card number and CVC are converted to
                        // strings. If no card is selected the result is null, so the form opens
                        // with nothing passed in, just as when the flag is set.
                        viewModel.selectedCreditCard?.let { creditCard ->
                            UiCreditCardDetails(
                                creditCard.cardNumber.toString(),
                                creditCard.expiredAt,
                                creditCard.cardCVC.toString(),
                                creditCard.nameOnCard,
                                creditCard.country,
                                creditCard.postCode,
                            )
                        }
                    } else {
                        null
                    }
                // The accepted cards are converted to an array because the generated direction
                // takes an array argument. creditCardDetails may be null here.
                val args = ArchComponentsNavigationDirections(
                    ArrivalChecklistFragmentDirections.actionArrivalChecklistFragmentToCreditCardFragment(
                        confirmationNumber,
                        fragment.viewModel.acceptedCreditCards.toTypedArray(),
                        creditCardDetails,
                    ),
                )
                (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, args, false)
            }
            is ArrivalDocumentAction -> {
                // A lone guest opens directly. Zero or several go to the identity-verification
                // guest list, so each guest can be picked.
                val item = fragment.viewModel.guestItems.singleOrNull()
                // The guest here comes from viewModel.guestItems, whereas the later branches read
                // guests from rawChecklistSteps.
                if (item != null) {
                    val guestId = item.id
                    val guestDocument = item.document
                    // A guest marked done with a stored document opens that document for viewing.
                    // A guest who is not done, or who is done but has a null document, goes to
                    // openIncodeVerificationFragment instead.
                    if (item.done && guestDocument != null) {
                        val guestDocumentArgumentsModel = GuestDocumentArgumentsModel(
                            guestId,
                            guestDocument,
                            confirmationNumber = fragment.args.confirmationNumber,
                        )
                        val args = ArchComponentsNavigationDirections(
                            ArrivalChecklistFragmentDirections.openGuestDocument(
                                guestDocumentArgumentsModel
                            )
                        )
                        (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                            fragment,
                            args,
                            false
                        )
                    } else {
                        val args = ArchComponentsNavigationDirections(
                            ArrivalChecklistFragmentDirections.openIncodeVerificationFragment(
                                fragment.args.confirmationNumber,
                                guestId
                            )
                        )
                        (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, args, false)
                    }
                } else {
                    fragment.navigateToGuestList(ArrivalChecklistStepType.IDENTITY_VERIFICATION)
                }
            }
            is GenerateBoardingPassAction -> {
                // If no step has type BOARDING_PASS, the list is empty and the size check sends
                // the user to the guest list. For example, guests [A] opens A's boarding pass,
                // while [] or [A, B] opens the list.
                val guests =
                    fragment.viewModel.rawChecklistSteps.find { it.step == ArrivalChecklistStepType.BOARDING_PASS }?.guests
                        ?: emptyList()
                if (guests.size == 1) {
                    // single() cannot throw here, because the size was just checked to be one.
                    val guestId = guests.single().guestId
                    val pageData = UiBoardingPassPageData(
                        guestId,
                        fragment.args.confirmationNumber,
                        fragment.args.propertyCode,
                    )
                    val args =
                        ArchComponentsNavigationDirections(
                            ArrivalChecklistFragmentDirections.openBoardingPass(pageData),
                        )
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, args, false)
                } else {
                    fragment.navigateToGuestList(ArrivalChecklistStepType.BOARDING_PASS)
                }
            }
            is ArrivalTimeAction -> {
                val stepItem =
                    fragment.viewModel.rawChecklistSteps.find { it.step == ArrivalChecklistStepType.ETA_CAPTURE }
                val guests = stepItem?.guests ?: emptyList()
                if (guests.size == 1) {
                    val guest = guests.single()
                    with(fragment.args) {
                        // This is a hard cast. Null checklistData gives null, but non-null data of
                        // another type throws ClassCastException, unlike the safe as? used in the
                        // emergency contact branch.
                        val arrivalEtaData = guest.checklistData as ArrivalChecklistEtaData?
                        val item =
                            fragment.viewModel.rawChecklistSteps.find { it.step == ArrivalChecklistStepType.ETA_CAPTURE }
                        // The first argument is true only when ETA data already exists, and a
                        // missing arrival time is passed as an empty string. Here the confirmation
                        // number comes from the view model, while the property code comes from the
                        // fragment args. The ETA step's title and subtitle become arrivalDate and
                        // arrivalLabel.
                        val args = VoyageCheckinData(
                            arrivalEtaData != null,
                            guest.guestId,
                            fragment.viewModel.confirmationNumber,
                            fragment.args.propertyCode,
                            arrivalEtaData?.arrivalTime ?: "",
                            arrivalDate = item?.title,
                            arrivalLabel = item?.subtitle,
                            false,
                        )
                        val arch = ArchComponentsNavigationDirections(
                            ArrivalChecklistFragmentDirections.actionArrivalChecklistFragmentToVoyageCheckinFragment(
                                args
                            )
                        )
                        (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, arch, false)
                    }
                } else {
                    fragment.navigateToGuestList(ArrivalChecklistStepType.ETA_CAPTURE)
                }
            }

            is EmergencyContactAction -> {
                val stepItem =
                    fragment.viewModel.rawChecklistSteps.find { it.step == ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE }
                val guests = stepItem?.guests ?: emptyList()
                if (guests.size == 1) {
                    // as? turns data of any other type into null, so a type mismatch opens the
                    // form without contact details instead of crashing.
                    val checklistData = guests
                        .single().checklistData as? ArrivalChecklistEmergencyContactData

                    // The mapper runs only when contact data exists. Otherwise
                    // emergencyContactData stays null and the form receives nothing to prefill.
                    val uiModel = checklistData?.let {
                        ArrivalChecklistGuestMapper
                            .toEmergencyContactUiModel(
                                it
                            )
                    }
                    val emergencyContactArguments =
                        EmergencyContactArguments(
                            fragment.args.confirmationNumber,
                            fragment.args.propertyCode,
                            guests.single().guestId,
                            false,
                            emergencyContactData = uiModel
                        )

                    val args =
                        ArchComponentsNavigationDirections(
                            ArrivalChecklistFragmentDirections.openEmergencyContactForm(
                                emergencyContactArguments
                            )
                        )
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, args, false)
                } else {
                    fragment.navigateToGuestList(ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE)
                }
            }

            is HealthQuestionnaireAction -> {
                val stepItem =
                    fragment.viewModel.rawChecklistSteps.find { it.step == ArrivalChecklistStepType.HEALTH_QUESTIONNAIRE_CAPTURE }
                val guests = stepItem?.guests ?: emptyList()
                if (guests.size == 1) {
                    val guest = guests
                        .single()

                    // The questionnaire gets only the guest id, confirmation number and property
                    // code. No checklist data from the step is passed along.
                    val healthQuestionnaireArguments =
                        HealthQuestionnaireArguments(
                            guest.guestId,
                            fragment.args.confirmationNumber,
                            fragment.args.propertyCode,
                        )

                    val args =
                        ArchComponentsNavigationDirections(
                            ArrivalChecklistFragmentDirections.openHealthQuestionnaire(
                                healthQuestionnaireArguments
                            )
                        )
                    (fragment.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, args, false)
                } else {
                    fragment.navigateToGuestList(ArrivalChecklistStepType.HEALTH_QUESTIONNAIRE_CAPTURE)
                }
            }
        }
    }
}

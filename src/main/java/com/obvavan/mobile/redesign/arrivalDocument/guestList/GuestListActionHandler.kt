/*
 * Turns actions from the arrival-document guest list into navigation. A back action returns the
 * fragment to its previous screen. A guest selection opens the form for the checklist step that
 * the fragment was opened with, read from its nav args. That step type is compared against the
 * ArrivalChecklistStepType values one at a time. The matching branch builds its destination's
 * arguments from the confirmation number, the property code, the guest id and, where needed, the
 * guest's checklist data found through the view model, then navigates and returns. A step type
 * that matches no branch does nothing.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEmergencyContactData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEtaData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistIdentityVerificationData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.redesign.arrivalDocument.boardingPass.UiBoardingPassPageData
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactArguments
import com.obvavan.mobile.redesign.arrivalDocument.guestDocument.GuestDocumentArgumentsModel
import com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire.HealthQuestionnaireArguments
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.voyageCheckin.VoyageCheckinData

/**
 * The handler keeps only the fragment and reads its navArgs, viewModel and navigation when each
 * action arrives, so it always sees the fragment's current state.
 */
class GuestListActionHandler(private val fragment: ArrivalDocumentGuestListFragment) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        // Any other action type falls through the when with no effect.
        when (action) {
            is NavigateBackActivityAction -> {
                fragment.returnToPrevious()
            }
            is OnGuestSelected -> {
                val guestId = action.id
                // The completed flag comes with the action itself, so only the identity branch
                // uses it to choose between viewing a document and starting verification.
                val completed = action.completed

                val stepType = fragment.navArgs.data.type
                // In identity verification, a completed guest whose stored identity data is full
                // opens the document screen. Every other case, including an incomplete guest, goes
                // to Incode verification.
                if (stepType == ArrivalChecklistStepType.IDENTITY_VERIFICATION.value) {
                    if (completed) {
                        val guest = fragment.viewModel.findGuest(guestId)
                        // The safe cast gives null when no guest matches the id or when the
                        // guest's checklist data belongs to another step type.
                        val identityData = guest?.checklistData as? ArrivalChecklistIdentityVerificationData

                        val uiModel = if (identityData != null) {

                            val firstName = identityData.firstName
                            val lastName = identityData.lastName
                            val gender = identityData.gender
                            val passportNumber = identityData.documentNumber
                            val expirationDate = identityData.expiryDate
                            val documentIssueDate = identityData.issueDate
                            val countryIssued = identityData.placeOfIssue
                            val citizenship = identityData.nationality

                            // All eight fields must be present. A single null field, for example a
                            // missing issueDate, makes uiModel null and sends even a completed
                            // guest back to verification.
                            if (
                                firstName != null &&
                                lastName != null &&
                                gender != null &&
                                passportNumber != null &&
                                expirationDate != null &&
                                documentIssueDate != null &&
                                countryIssued != null &&
                                citizenship != null
                            ) {
                                ArrivalDocumentUiModel(
                                    firstName = firstName,
                                    lastName = lastName,
                                    gender = gender,
                                    documentNumber = passportNumber,
                                    expiryDate = expirationDate,
                                    placeOfIssue = countryIssued,
                                    nationality = citizenship,
                                    issueDate = documentIssueDate
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }

                        // This early return keeps the document navigation below from running
                        // without a model.
                        if (uiModel == null) {
                            fragment.navigateToIncodeVerification(guestId)
                            return
                        }

                        val action = ArrivalDocumentGuestListFragmentDirections.OpenGuestDocument(
                            GuestDocumentArgumentsModel(
                                guestId = guestId,
                                document = uiModel,
                                confirmationNumber = fragment.navArgs.data.confirmationNumber
                            )
                        )
                        (fragment.navigation as ArchitectureComponentsNavigation)
                            .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)
                    } else {
                        fragment.navigateToIncodeVerification(guestId)
                    }

                    // Returning here skips the later step-type checks. Because the branches are
                    // separate ifs, each one must return for only one navigation to happen.
                    return
                }

                if (stepType == ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE.value) {
                    val viewModel = fragment.viewModel
                    // When the guest already has contact data, it is mapped so the form opens
                    // prefilled. Otherwise emergencyContactData is null and the form starts empty.
                    val emergencyContactChecklistData =
                        (viewModel.findGuest(guestId)?.checklistData as? ArrivalChecklistEmergencyContactData)
                    val emergencyContactUiModel = emergencyContactChecklistData?.let {
                        viewModel.guestMapper.toEmergencyContactUiModel(it)
                    }

                    // isPrimaryGuest is the guest's isAdult flag. A null flag or an unknown guest
                    // counts as false.
                    val guest = fragment.viewModel.findGuest(guestId)
                    val arguments = EmergencyContactArguments(
                        confirmationNumber = fragment.navArgs.data.confirmationNumber,
                        propertyCode = fragment.navArgs.data.propertyCode,
                        targetGuestId = guestId,
                        isPrimaryGuest = guest?.isAdult.unboxOrFalse(),
                        emergencyContactData = emergencyContactUiModel
                    )

                    // All five step branches navigate the same way: the generated direction is
                    // wrapped and passed with false as the last argument.
                    val action = ArrivalDocumentGuestListFragmentDirections.OpenEmergencyContactForm(arguments)
                    (fragment.navigation as ArchitectureComponentsNavigation)
                        .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)

                    return
                }

                if (stepType == ArrivalChecklistStepType.BOARDING_PASS.value) {
                    // The boarding pass screen gets only identifiers, and no guest checklist data
                    // is looked up for it.
                    val boardingPassArguments = UiBoardingPassPageData(
                        guestId = guestId,
                        confirmationNumber = fragment.navArgs.data.confirmationNumber,
                        propertyCode = fragment.navArgs.data.propertyCode
                    )

                    val action = ArrivalDocumentGuestListFragmentDirections.OpenBoardingPasses(boardingPassArguments)
                    (fragment.navigation as ArchitectureComponentsNavigation)
                        .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)

                    return
                }

                if (stepType == ArrivalChecklistStepType.ETA_CAPTURE.value) {
                    val viewModel = fragment.viewModel

                    val guestEtaData = viewModel.findGuest(guestId)?.checklistData as? ArrivalChecklistEtaData
                    // The step is found by viewModel.data.type, not by the nav args. Its title
                    // becomes the arrival label, and its guest tile supplies isAdult. If either
                    // lookup misses, the label is null and isPrimaryGuest falls back to false.
                    val step = viewModel.steps.firstOrNull { it.step.value == viewModel.data.type }
                    val guestTile = step?.guests?.firstOrNull { it.guestId == guestId }

                    // A guest without ETA data, or with a null arrivalTime, starts with an empty
                    // time.
                    val data = VoyageCheckinData(
                        guestId = guestId,
                        confirmationNumber = fragment.navArgs.data.confirmationNumber,
                        propertyCode = fragment.navArgs.data.propertyCode,
                        arrivalTime = guestEtaData?.arrivalTime ?: "",
                        arrivalDate = null,
                        arrivalLabel = step?.title,
                        applyToAll = false,
                        isPrimaryGuest = guestTile?.isAdult.unboxOrFalse()
                    )

                    val action = ArrivalDocumentGuestListFragmentDirections.OpenArrivalTime(data)
                    (fragment.navigation as ArchitectureComponentsNavigation)
                        .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)

                    return
                }

                if (stepType == ArrivalChecklistStepType.HEALTH_QUESTIONNAIRE_CAPTURE.value) {
                    // The health questionnaire also receives only identifiers, and the guest's
                    // checklist data is not read here.
                    val arguments = HealthQuestionnaireArguments(
                        guestId = guestId,
                        confirmationNumber = fragment.navArgs.data.confirmationNumber,
                        propertyCode = fragment.navArgs.data.propertyCode
                    )

                    val action = ArrivalDocumentGuestListFragmentDirections.OpenHealthQuestionnaire(arguments)
                    (fragment.navigation as ArchitectureComponentsNavigation)
                        .navigateFragmentToDirections(fragment, ArchComponentsNavigationDirections(action), false)

                    return
                }
            }
        }
    }
}

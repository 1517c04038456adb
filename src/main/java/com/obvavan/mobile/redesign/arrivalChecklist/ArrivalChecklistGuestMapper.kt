/*
 * Turns backend checklist data into the guest rows shown by the arrival-document screens.
 * toGuestItems maps each guest of the identity-verification step through toGuestItem. toGuestItem
 * fills the document or the emergency contact according to the runtime type of the guest's
 * checklistData. The emergency contact conversion sits in the companion, and the instance method
 * forwards to it.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistEmergencyContactData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistGuest
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistIdentityVerificationData
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactUiModel
import com.obvavan.mobile.redesign.arrivalDocument.guestList.ArrivalDocumentGuestItem

/**
 * Maps the yacht arrival checklist's guests to the arrival-document models: a guest's document
 * (identity-verification data) and emergency contact. Koin builds one per scope.
 */
class ArrivalChecklistGuestMapper {

    /**
     * Forwards to the companion, so calls through an instance and calls through the class produce
     * the same mapping.
     */
    fun toEmergencyContactUiModel(item: ArrivalChecklistEmergencyContactData) = Companion.toEmergencyContactUiModel(item)

    /**
     * The guests of the identity-verification step, in checklist order; a guest is done once
     * verified. The document and emergency contact are filled from whichever data the guest has.
     */
    fun toGuestItems(checklist: List<ArrivalChecklistStep>): List<ArrivalDocumentGuestItem> =
        checklist.firstOrNull { it.step == ArrivalChecklistStepType.IDENTITY_VERIFICATION }
            ?.guests.orEmpty()
            .map { toGuestItem(it) }

    fun toGuestItem(guest: ArrivalChecklistGuest): ArrivalDocumentGuestItem {
        // checklistData is a single value, so document and emergencyContact are each null unless
        // it has the matching type.
        val data = guest.checklistData
        // The name joins first and last name with a space and then trims it, so a first name "A"
        // with an empty last name gives "A" rather than "A ".
        return ArrivalDocumentGuestItem(
            id = guest.guestId,
            name = "${guest.firstName} ${guest.lastName}".trim(),
            done = guest.isVerified,
            document = (data as? ArrivalChecklistIdentityVerificationData)?.let {
                // Missing text fields become empty strings and missing dates become 0L, so the
                // document never holds null for these fields; 0L stands for an absent date.
                ArrivalDocumentUiModel(
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    gender = it.gender.orEmpty(),
                    documentNumber = it.documentNumber.orEmpty(),
                    expiryDate = it.expiryDate ?: 0L,
                    issueDate = it.issueDate ?: 0L,
                    placeOfIssue = it.placeOfIssue.orEmpty(),
                    nationality = it.nationality.orEmpty(),
                )
            },
            emergencyContact = (data as? ArrivalChecklistEmergencyContactData)?.let { toEmergencyContactUiModel(it) },
        )
    }

    companion object {
        /**
         * Copies the seven fields one to one and, unlike the document mapping, applies no
         * defaults.
         */
        fun toEmergencyContactUiModel(item: ArrivalChecklistEmergencyContactData) = EmergencyContactUiModel(
            name = item.name,
            number = item.number,
            relationship = item.relationship,
            email = item.email,
            residenceAddress = item.residenceAddress,
            residenceCountry = item.residenceCountry,
            residencePostcode = item.residencePostcode,
        )
    }
}

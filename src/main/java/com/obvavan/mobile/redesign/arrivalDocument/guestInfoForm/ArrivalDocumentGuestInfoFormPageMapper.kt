package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentUiModel
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactPageMapper
import com.obvavan.mobile.widget.compose.CountryItem

/**
 * Builds the form's two steps: the guest's scanned document, read only, then the emergency
 * contact fields, which the emergency-contact form's mapper lays out.
 */
class ArrivalDocumentGuestInfoFormPageMapper(val textRepository: TextRepository) {

    private fun text(key: String) = textRepository.getText("arrivalDocument", key)

    fun buildUserInfoState(document: ArrivalDocumentUiModel): UiState = UiState.UserInfoState(
        subtitle = text("reviewBelow"),
        items = listOf(
            "firstName" to document.firstName,
            "lastName" to document.lastName,
            "gender" to document.gender,
            "docNumber" to document.documentNumber,
            "placeOfIssue" to document.placeOfIssue,
            "nationality" to document.nationality,
        ).map { (id, value) ->
            ArrivalDocumentInputType.TextInput(id = id, value = value, label = text(id), enabled = false)
        },
        buttonText = textRepository.getText("global", "continue")
    )

    internal fun buildEmergencyInfoState(
        countries: List<CountryItem>,
        selectedPrefix: CountryItem,
        contact: EmergencyContactUiModel?
    ): UiState {
        val form = EmergencyContactPageMapper(textRepository).mapGuestInfoForm(
            countries = countries,
            selectedPrefix = selectedPrefix,
            contactData = contact?.let {
                com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.EmergencyContactUiModel(
                    it.name, it.number, it.relationship, it.email,
                    it.residenceAddress, it.residenceCountry, it.residencePostcode
                )
            },
            primaryGuest = false
        ) as com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.UiState.EmergencyInfoState
        return UiState.EmergencyInfoState(form.subtitle, form.items, form.buttonText)
    }
}

package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.widget.compose.CountryItem

/**
 * Builds the emergency contact form: the contact's name, phone (with its country prefix),
 * relationship, email, country of residence, address and postal code, filled from the saved
 * contact when there is one. Labels come from the "emergencyContact" text group; the ids are the
 * keys the view model stores the entered values under.
 */
internal class EmergencyContactPageMapper(
    internal val textRepository: TextRepository,
) {
    private fun text(key: String) = textRepository.getText("emergencyContact", key)

    fun mapGuestInfoForm(
        countries: List<CountryItem>,
        selectedPrefix: CountryItem,
        contactData: EmergencyContactUiModel?,
        primaryGuest: Boolean,
    ): UiState = UiState.EmergencyInfoState(
        subtitle = text("subtitle"),
        items = listOf(
            ArrivalDocumentInputType.TextInput(
                id = "contactName",
                value = contactData?.name.orEmpty(),
                label = text("contactName"),
                isMandatory = true,
            ),
            ArrivalDocumentInputType.PhoneInput(
                id = "contactNumber",
                value = contactData?.number.orEmpty(),
                label = text("contactNumber"),
                countryItem = selectedPrefix,
                allCountries = countries,
                isMandatory = true,
            ),
            ArrivalDocumentInputType.TextInput(
                id = "relationship",
                value = contactData?.relationship.orEmpty(),
                label = text("relationship"),
            ),
            ArrivalDocumentInputType.TextInput(
                id = "email",
                value = contactData?.email.orEmpty(),
                label = text("email"),
                type = InputType.EMAIL,
            ),
            ArrivalDocumentInputType.DropdownInput(
                id = "countryOfResidence",
                value = contactData?.residenceCountry.orEmpty(),
                label = text("countryOfResidence"),
                options = countries.map { it.name },
                placeholder = text("countryOfResidence"),
            ),
            ArrivalDocumentInputType.TextInput(
                id = "residenceAddress",
                value = contactData?.residenceAddress.orEmpty(),
                label = text("residenceAddress"),
            ),
            ArrivalDocumentInputType.TextInput(
                id = "postalCode",
                value = contactData?.residencePostcode.orEmpty(),
                label = text("postalCode"),
            ),
        ),
        buttonText = textRepository.getText("global", "submit"),
        // Only the primary guest can apply the contact to the whole party.
        applyToAllText = if (primaryGuest) text("applyToAll") else null,
        applyToAllChecked = false,
    )
}

/*
 * Builds the contact block shown at the end of each vehicle, parking or storage section. It also
 * exposes its TextRepository, so the ViewModel reads labels from the same source.
 */
package com.obvavan.mobile.features.residence.vehiclesAndStorage.domain

import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.EmailAction
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiCenteredBodyText
import com.obvavan.mobile.features.residence.adapter.UiContactSection

class ResidenceVehicleAndStorageUiMapper(
    val textRepository: TextRepository
) {
    /**
     * Returns two items in fixed order: a centered prompt text, then a contact section whose call
     * and email actions use the property's phone number and email.
     */
    fun buildContactItems(domainProperty: DomainProperty) = buildList {
        add(
            UiCenteredBodyText(
                id = "contactUs",
                title = textRepository.getPlain(
                    "resiVehicleAndStorage",
                    "pleaseContactOurTeam"
                )
            )
        )
        // The button labels come from the "propertyDetail" text group, unlike the prompt above.
        val callLabel = textRepository.getText("propertyDetail", "call")
        val emailLabel = textRepository.getText("propertyDetail", "email")
        add(
            UiContactSection(
                name = domainProperty.name,
                phoneText = callLabel,
                phoneAction = CallAction(domainProperty.phoneNumber),
                emailText = emailLabel,
                emailAction = EmailAction(domainProperty.email)
            )
        )
    }

    companion object
}

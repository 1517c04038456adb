/*
 * Builds a locally defined amenity Service whose name, form title, date-time field label and
 * confirmation text all come from TextRepository under the "fstMakeRequest" group.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.bff.model.Field
import com.obvavan.mobile.kmp.features.bff.model.RequestForm
import com.obvavan.mobile.kmp.features.bff.model.Service
import com.obvavan.mobile.kmp.features.bff.model.Validation

/**
 * Provides Amenity service form fields
 */
class AmenityFormProvider(
    private val textRepository: TextRepository
) {

    /**
     * Texts are looked up on every call rather than stored, and the id "AMENITY_FORM" is what
     * GetCachedGuestServicesUseCase.getServiceById checks to return this Service instead of
     * searching backend data.
     */
    fun buildAmenityService(): Service {
        return Service(
            id = "AMENITY_FORM",
            name = textRepository.getText("fstMakeRequest", "requestAmenitiesTitle"),
            requestForm = RequestForm(
                name = textRepository.getText("fstMakeRequest", "housekeepingRequestTitle"),
                fields = listOf(
                    Field(
                        label = textRepository.getText("fstMakeRequest", "dateTime"),
                        validation = Validation()
                    )
                ),
                confirmationMessage = textRepository.getText("fstMakeRequest", "confirmationSuccessText")
            )
        )
    }

    companion object
}

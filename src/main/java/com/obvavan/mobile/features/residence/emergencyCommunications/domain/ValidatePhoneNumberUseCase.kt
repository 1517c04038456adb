/*
 * Declares phone validation as an operator invoke, so callers call an instance like a function.
 * The two message parameters supply the text placed in whichever error the result carries.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.domain

import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact

/**
 * DefaultValidatePhoneNumberUseCase implements it.
 */
interface ValidatePhoneNumberUseCase {
    operator fun invoke(
        phoneNumber: String,
        selectedCountry: Country,
        existingContacts: List<Contact>,
        editingContactId: String?,
        invalidFormatMessage: String?,
        duplicateNumberMessage: String?
    ): PhoneValidationResult
}

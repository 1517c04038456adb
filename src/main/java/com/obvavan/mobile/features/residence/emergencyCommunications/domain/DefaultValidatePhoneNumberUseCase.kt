/*
 * Validates a phone number in two stages and stops at the first failure: a parse and
 * numbering-plan check through libphonenumber, then a duplicate search among saved phone contacts
 * that compares digits only.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.domain

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.kmp.features.bff.model.residence.emergencyCommunication.Contact

/**
 * Checks the digits against the selected country's numbering plan, then against the phone
 * contacts already saved (the contact being edited aside).
 */
class DefaultValidatePhoneNumberUseCase : ValidatePhoneNumberUseCase {

    override fun invoke(
        phoneNumber: String,
        selectedCountry: Country,
        existingContacts: List<Contact>,
        editingContactId: String?,
        invalidFormatMessage: String?,
        duplicateNumberMessage: String?
    ): PhoneValidationResult {
        val util = PhoneNumberUtil.getInstance()
        // A number the library cannot parse is treated the same as one that parses but is invalid,
        // so both return InvalidFormat.
        val valid = try {
            util.isValidNumber(util.parse(phoneNumber, selectedCountry.mCode))
        } catch (e: NumberParseException) {
            false
        }
        if (!valid) {
            // A null message becomes an empty string, so a failed result always carries non-null
            // error text.
            return PhoneValidationResult(false, ValidationError.InvalidFormat(invalidFormatMessage.orEmpty()))
        }
        // The prefix digits and the entered digits are joined, for example prefix "+1" and input
        // "555-0100" give "15550100", so punctuation and spaces on either side never affect the
        // match.
        val fullNumberDigits = selectedCountry.mPhonePrefix.orEmpty().filter { it.isDigit() } + phoneNumber.filter { it.isDigit() }
        // Only contacts of type "phone" are compared, and a contact with a null value never
        // matches. The contact whose id equals editingContactId is skipped, so re-saving an
        // unchanged number is not reported as a duplicate.
        val duplicate = existingContacts.any { contact ->
            contact.contactId != editingContactId && contact.contactType == "phone" &&
                contact.value?.filter { it.isDigit() } == fullNumberDigits
        }
        if (duplicate) {
            return PhoneValidationResult(false, ValidationError.DuplicateNumber(duplicateNumberMessage.orEmpty()))
        }
        return PhoneValidationResult(true, null)
    }
}

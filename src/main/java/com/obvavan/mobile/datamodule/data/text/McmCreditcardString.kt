/*
 * Supplies the display strings for a credit card form, such as field labels, validation messages
 * and notices after submitting, updating or deleting a card. It reads each string from a
 * TextRepository using the node given at construction and a key tied to the method. Every method
 * takes the same path: it fetches the text at (node, key), keeps it if it is non-empty, and
 * otherwise returns its own defaultValue. The only state is the repository and node, which never
 * change, so the methods may be called in any order. Each call queries the repository afresh.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Every lookup gets the node unchanged, so one instance reads all its strings from a single group.
 * Two instances with different nodes read different groups using the same keys.
 */
class McmCreditcardString(private val repository: TextRepository, private val node: String) {

    /**
     * In every method the key passed to getText is spelled exactly like the method name. If a key
     * is renamed in the repository content but not here, the lookup quietly yields the default
     * instead of failing.
     */
    fun title(defaultValue: String = "Credit Card Details"): String {
        // If the repository returns "" for title, takeIf gives null and the elvis operator returns
        // "Credit Card Details". A stored "Card" is returned as is, and so is a value made only of
        // spaces, because it is not empty.
        return repository.getText(node, "title").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiCardNumberRequired(defaultValue: String = "Credit Card Number is required."): String {
        return repository.getText(node, "resiCardNumberRequired").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun nameOnCard(defaultValue: String = "Name on Card"): String {
        return repository.getText(node, "nameOnCard").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun submitErrorTitle(defaultValue: String = "Unable to submit credit carrd"): String {
        return repository.getText(node, "submitErrorTitle").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun cardDeleted(defaultValue: String = "Credit card has been deleted"): String {
        return repository.getText(node, "cardDeleted").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun postalCode(defaultValue: String = "ZIP/ Postal Code"): String {
        return repository.getText(node, "postalCode").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiValidCountry(defaultValue: String = "Please select a country"): String {
        return repository.getText(node, "resiValidCountry").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    /**
     * This key is separate from resiValidCardNumber. Repository text for one never fills the
     * other, and each falls back to its own default.
     */
    fun cardNumberError(defaultValue: String = "Please enter a valid card number"): String {
        return repository.getText(node, "cardNumberError").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun cvcError(defaultValue: String = "Please enter a valid CVC"): String {
        return repository.getText(node, "cvcError").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun cardNumber(defaultValue: String = "Credit Card Number"): String {
        return repository.getText(node, "cardNumber").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiValidCvc(defaultValue: String = "Please enter a valid cvc."): String {
        return repository.getText(node, "resiValidCvc").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiNameRequired(defaultValue: String = "Name is required."): String {
        return repository.getText(node, "resiNameRequired").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    /**
     * Any non-empty repository value replaces this whole sentence, and nothing here formats it or
     * fills in placeholders.
     */
    fun submitErrorMessage(defaultValue: String = "Our apologies, the request could not submitted at this time. Please chat with us to complete the request"): String {
        return repository.getText(node, "submitErrorMessage").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    /**
     * This method returns the looked-up text only. Nothing here checks that the value matches the
     * format the input actually expects.
     */
    fun mmyy(defaultValue: String = "MM/YY"): String {
        return repository.getText(node, "mmyy").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun cardNotEditable(defaultValue: String = "Credit card details is not editable"): String {
        return repository.getText(node, "cardNotEditable").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun expireDateError(defaultValue: String = "Please enter a valid expiry date"): String {
        return repository.getText(node, "expireDateError").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiValidCardNumber(defaultValue: String = "Please enter a valid credit card number."): String {
        return repository.getText(node, "resiValidCardNumber").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun country(defaultValue: String = "Country / Region"): String {
        return repository.getText(node, "country").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiPostalCodeRequired(defaultValue: String = "Zip / Postal Code is required."): String {
        return repository.getText(node, "resiPostalCodeRequired").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiCvcRequired(defaultValue: String = "CVC is required."): String {
        return repository.getText(node, "resiCvcRequired").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun cardUpdated(defaultValue: String = "Credit card details has been updated"): String {
        return repository.getText(node, "cardUpdated").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiExpiryDateRequired(defaultValue: String = "Expiry Date is required."): String {
        return repository.getText(node, "resiExpiryDateRequired").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiValidName(defaultValue: String = "Please enter name on card."): String {
        return repository.getText(node, "resiValidName").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun acceptedCards(defaultValue: String = "Accepted Cards"): String {
        return repository.getText(node, "acceptedCards").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiValidPostalCode(defaultValue: String = "Please enter a valid zip / postal code."): String {
        return repository.getText(node, "resiValidPostalCode").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    /**
     * cvc, cvcError, resiValidCvc and resiCvcRequired are four separate keys. Editing one entry in
     * the repository leaves the other three unchanged.
     */
    fun cvc(defaultValue: String = "CVC"): String {
        return repository.getText(node, "cvc").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    fun resiValidExpiryDate(defaultValue: String = "Please enter a valid expiry."): String {
        return repository.getText(node, "resiValidExpiryDate").takeIf { it.isNotEmpty()} ?: defaultValue
    }
    /**
     * The key is spelled "expireDate", while the related keys use "Expiry"
     * (resiExpiryDateRequired, resiValidExpiryDate). Repository content must match each spelling
     * exactly, or that string falls back to its default.
     */
    fun expireDate(defaultValue: String = "Expiry Date"): String {
        return repository.getText(node, "expireDate").takeIf { it.isNotEmpty()} ?: defaultValue
    }
}

/*
 * Models the guest info form's fields as immutable values: every input carries an id and a
 * showError flag that defaults to false, and each subtype holds free text, a date as text, or a
 * dropdown selection with its options.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestInfoForm

/**
 * Sealed, so a when over these three subtypes can be exhaustive without an else branch.
 */
sealed class ArrivalDocumentInputType(open val id: String, open val showError: Boolean) {
    data class TextInput(
        override val id: String,
        val text: String,
        val hint: String,
        val errorLabel: String = "",
        override val showError: Boolean = false
    ) : ArrivalDocumentInputType(id, showError)

    data class DateInput(
        override val id: String,
        val text: String,
        val hint: String,
        override val showError: Boolean = false
    ) : ArrivalDocumentInputType(id, showError)

    data class DropdownInput(
        override val id: String,
        val selected: String,
        val hint: String,
        val items: List<String>,
        override val showError: Boolean = false
    ) : ArrivalDocumentInputType(id, showError)
}

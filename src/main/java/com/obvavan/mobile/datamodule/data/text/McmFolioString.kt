/*
 * Supplies the display labels for a folio screen. Each method asks the repository for one text,
 * using the node given at construction and a key fixed in that method, and falls back to its
 * default argument when the result is empty. Nothing is cached, so every call queries the
 * repository again. Callers can override any fallback by passing their own defaultValue.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is fixed per instance, so two instances built with different nodes can return different
 * texts for the same key, such as "title".
 */
class McmFolioString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * ifEmpty checks only for an empty string, so a repository value made only of spaces is
     * returned as it is rather than the default; the same holds for every method here.
     */
    fun amount(defaultValue: String = "Amount"): String =
        repository.getText(node, "amount").ifEmpty { defaultValue }

    fun amountPaid(defaultValue: String = "Amount Paid"): String =
        repository.getText(node, "amountPaid").ifEmpty { defaultValue }

    fun charges(defaultValue: String = "Charges"): String =
        repository.getText(node, "charges").ifEmpty { defaultValue }

    fun contactEmail(defaultValue: String = "Email"): String =
        repository.getText(node, "contactEmail").ifEmpty { defaultValue }

    fun contactHeader(defaultValue: String = "Current folio may not reflect all recent charges, late charges may apply. Please contact us if you have any questions"): String =
        repository.getText(node, "contactHeader").ifEmpty { defaultValue }

    fun contactHome(defaultValue: String = "Home"): String =
        repository.getText(node, "contactHome").ifEmpty { defaultValue }

    fun contactPhone(defaultValue: String = "Phone"): String =
        repository.getText(node, "contactPhone").ifEmpty { defaultValue }

    fun credits(defaultValue: String = "Credits"): String =
        repository.getText(node, "credits").ifEmpty { defaultValue }

    fun date(defaultValue: String = "Date"): String =
        repository.getText(node, "date").ifEmpty { defaultValue }

    fun department(defaultValue: String = "Department"): String =
        repository.getText(node, "department").ifEmpty { defaultValue }

    fun detail(defaultValue: String = "Detail"): String =
        repository.getText(node, "detail").ifEmpty { defaultValue }

    /**
     * When the lookup is non-empty, the repository text replaces this whole sentence rather than
     * being combined with it.
     */
    fun error(defaultValue: String = "Something went wrong—Please contact the property for assistance."): String =
        repository.getText(node, "error").ifEmpty { defaultValue }

    fun lastUpdatedOn(defaultValue: String = "Last updated on"): String =
        repository.getText(node, "lastUpdatedOn").ifEmpty { defaultValue }

    /**
     * The key "submit" is resolved under this instance's node, and its fallback "Continue" is
     * unrelated to the key name.
     */
    fun submit(defaultValue: String = "Continue"): String =
        repository.getText(node, "submit").ifEmpty { defaultValue }

    fun title(defaultValue: String = "YOUR FOLIO"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }

    fun totalBalance(defaultValue: String = "Total Balance"): String =
        repository.getText(node, "totalBalance").ifEmpty { defaultValue }

    fun totalHeader(defaultValue: String = "Total"): String =
        repository.getText(node, "totalHeader").ifEmpty { defaultValue }

    fun yourActivity(defaultValue: String = "Your Activity"): String =
        repository.getText(node, "yourActivity").ifEmpty { defaultValue }
}

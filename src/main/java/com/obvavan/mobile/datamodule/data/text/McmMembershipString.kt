/*
 * Supplies membership display strings from one repository node. Most methods return the stored
 * text for a fixed key, or defaultValue when that text is empty. The four methods active,
 * expiredVoucher, validVoucher and welcome instead treat the chosen text as a template. Each
 * builds a one-entry map from its argument, picks stored text or default in the same way, and
 * hands the result to replacePlaceholders. No state is shared besides the repository and node.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmMembershipString(
    private val repository: TextRepository,
    private val node: String
) {
    fun acceptTerms(defaultValue: String = "I have read and accepted the above Terms & Conditions"): String {
        return repository.getText(node, "acceptTerms")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Example: with no stored text and date "next month", the default "Active - valid until
     * {date}" goes to replacePlaceholders with the map date to "next month".
     */
    fun active(
        date: String,
        defaultValue: String = "Active - valid until {date}"
    ): String {
        // The map key "date" matches the {date} token in the default; a stored template that names
        // its token differently gets no value for it from this map.
        val placeholders = mapOf(
            "date" to date
        )
        val template = repository.getText(node, "active")
            .takeIf { it.isNotEmpty() } ?: defaultValue
        // Substitution runs on whichever template was chosen, so stored text and default are both
        // filled in; the date argument is inserted as given, with no formatting here.
        return template.replacePlaceholders(placeholders)
    }

    fun benefits(defaultValue: String = "My benefits"): String {
        return repository.getText(node, "benefits")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun consent(defaultValue: String = "I consent to Harborline Hotels sending me electronic communications so that Harborline Hotels can keep me informed of upcoming promotions and exclusive offers and to conduct marketing research."): String {
        return repository.getText(node, "consent")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun detailTitle(defaultValue: String = "Your membership"): String {
        return repository.getText(node, "detailTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun discounts(defaultValue: String = "Discounts"): String {
        return repository.getText(node, "discounts")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun expired(defaultValue: String = "Expired"): String {
        return repository.getText(node, "expired")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun expiredVoucher(
        date: String,
        defaultValue: String = "Expired on {date}"
    ): String {
        val placeholders = mapOf(
            "date" to date
        )
        val template = repository.getText(node, "expiredVoucher")
            .takeIf { it.isNotEmpty() } ?: defaultValue
        return template.replacePlaceholders(placeholders)
    }

    fun landingTitle(defaultValue: String = "Lifestyle by Harborline Hotels"): String {
        return repository.getText(node, "landingTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun termsAndConditions(defaultValue: String = "Memberships terms & conditions"): String {
        return repository.getText(node, "termsAndConditions")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun useButton(defaultValue: String = "Use"): String {
        return repository.getText(node, "useButton")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Reads its own key, separate from active and expiredVoucher, so each date message can be
     * worded apart in the repository.
     */
    fun validVoucher(
        date: String,
        defaultValue: String = "Valid until: {date}"
    ): String {
        val placeholders = mapOf(
            "date" to date
        )
        val template = repository.getText(node, "validVoucher")
            .takeIf { it.isNotEmpty() } ?: defaultValue
        return template.replacePlaceholders(placeholders)
    }

    fun vouchers(defaultValue: String = "Vouchers"): String {
        return repository.getText(node, "vouchers")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun welcome(
        name: String,
        defaultValue: String = "Welcome {name}"
    ): String {
        val placeholders = mapOf(
            "name" to name
        )
        // An empty stored welcome falls back to "Welcome {name}", so the name is still filled in
        // through the same map.
        val template = repository.getText(node, "welcome")
            .takeIf { it.isNotEmpty() } ?: defaultValue
        return template.replacePlaceholders(placeholders)
    }
}

/*
 * Supplies the display strings for a request list screen by looking up each key under one node in
 * a TextRepository, with a hard-coded English default used when the lookup returns an empty
 * string. Methods without a count argument return that text directly. The count-taking methods
 * pick a template the same way, then pass it to replacePlaceholders together with a one-entry map
 * built by mapOfPair for the key "count". Nothing changes after construction, so the methods can
 * be called in any order, and each call queries the repository again rather than caching.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is passed unchanged as the first getText argument on every call; only the key literal
 * differs between methods, and each key matches its method name.
 */
class McmResirequestlistString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Only an empty result falls back: ifEmpty turns "" into null, so the elvis operator picks
     * defaultValue, while a whitespace-only string is returned as is. Callers may pass their own
     * defaultValue to replace the English fallback.
     */
    fun accessGranted(defaultValue: String = "Access granted"): String =
        repository.getText(node, "accessGranted").ifEmpty { null } ?: defaultValue

    fun accessRestricted(defaultValue: String = "Access restricted"): String =
        repository.getText(node, "accessRestricted").ifEmpty { null } ?: defaultValue

    fun addNewCTA(defaultValue: String = "Add new"): String =
        repository.getText(node, "addNewCTA").ifEmpty { null } ?: defaultValue

    /**
     * count is a String, so the caller does any number formatting. For example, count "3" with no
     * repository text sends the template "Booking ({count})" and a map holding "count" to "3" to
     * replacePlaceholders.
     */
    fun bookingSectionHeader(count: String, defaultValue: String = "Booking ({count})"): String {
        val replacements = mapOfPair("count", count)
        // The fallback is chosen before substitution, so a caller-supplied defaultValue gets the
        // same replacements as a repository template and needs the {count} token for the count to
        // be used.
        val template = repository.getText(node, "bookingSectionHeader").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    /**
     * Shares its default template with bookingSectionHeader but reads its own key, so the
     * repository can give the tab and the section header different wording.
     */
    fun bookingTab(count: String, defaultValue: String = "Booking ({count})"): String {
        val replacements = mapOfPair("count", count)
        val template = repository.getText(node, "bookingTab").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    fun cancelled(defaultValue: String = "Cancelled"): String =
        repository.getText(node, "cancelled").ifEmpty { null } ?: defaultValue

    fun categoryAll(defaultValue: String = "All"): String =
        repository.getText(node, "categoryAll").ifEmpty { null } ?: defaultValue

    fun categoryMaintenance(defaultValue: String = "Maintenance"): String =
        repository.getText(node, "categoryMaintenance").ifEmpty { null } ?: defaultValue

    fun categoryOthers(defaultValue: String = "Others"): String =
        repository.getText(node, "categoryOthers").ifEmpty { null } ?: defaultValue

    fun chatToUpdateCTA(defaultValue: String = "Chat to update"): String =
        repository.getText(node, "chatToUpdateCTA").ifEmpty { null } ?: defaultValue

    fun completed(defaultValue: String = "Completed"): String =
        repository.getText(node, "completed").ifEmpty { null } ?: defaultValue

    fun confirmed(defaultValue: String = "Confirmed"): String =
        repository.getText(node, "confirmed").ifEmpty { null } ?: defaultValue

    fun date(defaultValue: String = "Date"): String =
        repository.getText(node, "date").ifEmpty { null } ?: defaultValue

    /**
     * filterAll and categoryAll have the same default "All" but use distinct keys, so one can be
     * changed without affecting the other.
     */
    fun filterAll(defaultValue: String = "All"): String =
        repository.getText(node, "filterAll").ifEmpty { null } ?: defaultValue

    fun filterCTA(defaultValue: String = "Filter"): String =
        repository.getText(node, "filterCTA").ifEmpty { null } ?: defaultValue

    fun filterCancelled(defaultValue: String = "Cancelled"): String =
        repository.getText(node, "filterCancelled").ifEmpty { null } ?: defaultValue

    fun filterCompleted(defaultValue: String = "Completed"): String =
        repository.getText(node, "filterCompleted").ifEmpty { null } ?: defaultValue

    fun filterConfirmed(defaultValue: String = "Confirmed"): String =
        repository.getText(node, "filterConfirmed").ifEmpty { null } ?: defaultValue

    fun filterPending(defaultValue: String = "Pending"): String =
        repository.getText(node, "filterPending").ifEmpty { null } ?: defaultValue

    /**
     * Follows the same pattern as the booking pair: the same replacements map, with only the key
     * differing from homeAccessTab.
     */
    fun homeAccessSectionHeader(count: String, defaultValue: String = "Home access ({count})"): String {
        val replacements = mapOfPair("count", count)
        val template = repository.getText(node, "homeAccessSectionHeader").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    fun homeAccessTab(count: String, defaultValue: String = "Home access ({count})"): String {
        val replacements = mapOfPair("count", count)
        val template = repository.getText(node, "homeAccessTab").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    /**
     * The key is "invalid" while the fallback text is "N/A", so lookups and overrides must use the
     * key, not the displayed text.
     */
    fun invalid(defaultValue: String = "N/A"): String =
        repository.getText(node, "invalid").ifEmpty { null } ?: defaultValue

    fun noBookingRequests(defaultValue: String = "You have no booking requests yet."): String =
        repository.getText(node, "noBookingRequests").ifEmpty { null } ?: defaultValue

    fun noHomeAccessRequests(defaultValue: String = "You have no home access requests yet."): String =
        repository.getText(node, "noHomeAccessRequests").ifEmpty { null } ?: defaultValue

    fun noRequestsYet(defaultValue: String = "You have no requests yet."): String =
        repository.getText(node, "noRequestsYet").ifEmpty { null } ?: defaultValue

    fun note(defaultValue: String = "Note"): String =
        repository.getText(node, "note").ifEmpty { null } ?: defaultValue

    fun pending(defaultValue: String = "Pending"): String =
        repository.getText(node, "pending").ifEmpty { null } ?: defaultValue

    fun pleaseContactOurTeam(defaultValue: String = "Please contact our team anytime you need assistance."): String =
        repository.getText(node, "pleaseContactOurTeam").ifEmpty { null } ?: defaultValue

    /**
     * Like the booking and home access pairs, requestSectionHeader and requestTab build identical
     * replacements and differ only in the key they read.
     */
    fun requestSectionHeader(count: String, defaultValue: String = "Request ({count})"): String {
        val replacements = mapOfPair("count", count)
        val template = repository.getText(node, "requestSectionHeader").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    fun requestTab(count: String, defaultValue: String = "Request ({count})"): String {
        val replacements = mapOfPair("count", count)
        val template = repository.getText(node, "requestTab").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    fun time(defaultValue: String = "Time"): String =
        repository.getText(node, "time").ifEmpty { null } ?: defaultValue

    /**
     * The title template is the one count method whose default does not share a tab or
     * section-header pattern: "Your Requests ({count})".
     */
    fun title(count: String, defaultValue: String = "Your Requests ({count})"): String {
        val replacements = mapOfPair("count", count)
        val template = repository.getText(node, "title").ifEmpty { null } ?: defaultValue
        return replacePlaceholders(template, replacements)
    }

    /**
     * validDateExpired, validFrom and validTo return labels only; they take no date value and do
     * no substitution.
     */
    fun validDateExpired(defaultValue: String = "Valid date expired"): String =
        repository.getText(node, "validDateExpired").ifEmpty { null } ?: defaultValue

    fun validFrom(defaultValue: String = "Valid from"): String =
        repository.getText(node, "validFrom").ifEmpty { null } ?: defaultValue

    fun validTo(defaultValue: String = "Valid to"): String =
        repository.getText(node, "validTo").ifEmpty { null } ?: defaultValue

    fun viewCurrentCTA(defaultValue: String = "View current"): String =
        repository.getText(node, "viewCurrentCTA").ifEmpty { null } ?: defaultValue

    /**
     * viewCurrentCTA and viewPastCTA are plain lookups with no placeholders, using the same
     * empty-string fallback rule as the other label methods.
     */
    fun viewPastCTA(defaultValue: String = "View past"): String =
        repository.getText(node, "viewPastCTA").ifEmpty { null } ?: defaultValue
}

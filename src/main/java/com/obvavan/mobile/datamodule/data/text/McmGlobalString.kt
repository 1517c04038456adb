/*
 * Resolves a fixed set of shared UI labels and messages by key from a text repository, and falls
 * back to a built-in English default whenever the repository yields an empty string. Every
 * accessor passes the node given at construction, together with its own key, to getText, so one
 * instance reads from one node only. Nothing is cached here: each call goes back to the
 * repository, so changed repository content shows on the next call. The two count accessors also
 * run the chosen text through replacePlaceholders, with a single placeholder pair built from the
 * caller's argument.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

@Suppress("ktlint")
class McmGlobalString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * Each accessor takes its default as a parameter, so a caller may pass its own fallback; that
     * fallback is used only when the looked-up text is empty.
     */
    fun back(defaultValue: String = "Back"): String {
        val value = repository.getText(node, "back")
        // Only the empty string triggers the fallback: a repository value of "" yields "Back",
        // while a value of a single space is not empty and is returned unchanged, which shows a
        // blank label.
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun callToBook(defaultValue: String = "Call To Book"): String {
        val value = repository.getText(node, "callToBook")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun callUsCTA(defaultValue: String = "Call us"): String {
        val value = repository.getText(node, "callUsCTA")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun cancel(defaultValue: String = "Cancel"): String {
        val value = repository.getText(node, "cancel")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chatCTA(defaultValue: String = "Chat"): String {
        val value = repository.getText(node, "chatCTA")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chatToBook(defaultValue: String = "Chat To Book"): String {
        val value = repository.getText(node, "chatToBook")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chatWithUsCTA(defaultValue: String = "Chat with us"): String {
        val value = repository.getText(node, "chatWithUsCTA")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun choose(defaultValue: String = "Choose"): String {
        val value = repository.getText(node, "choose")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun clear(defaultValue: String = "Clear"): String {
        val value = repository.getText(node, "clear")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun close(defaultValue: String = "Close"): String {
        val value = repository.getText(node, "close")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Long sentence defaults like this one are returned verbatim whenever the key's text comes
     * back empty, so editing the wording here changes what users see in that case.
     */
    fun connectionError(defaultValue: String = "It looks like there might be an issue with your internet connection."): String {
        val value = repository.getText(node, "connectionError")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun contactUs(defaultValue: String = "Contact Us"): String {
        val value = repository.getText(node, "contactUs")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The trailing underscore is needed because continue is a Kotlin keyword; the lookup key stays
     * "continue", and this is the one accessor whose method name and key differ.
     */
    fun continue_(defaultValue: String = "Continue"): String {
        val value = repository.getText(node, "continue")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun done(defaultValue: String = "Done"): String {
        val value = repository.getText(node, "done")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun edit(defaultValue: String = "Edit"): String {
        val value = repository.getText(node, "edit")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun email(defaultValue: String = "Email"): String {
        val value = repository.getText(node, "email")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Reads a separate key from email even though both share the same default, so the two can be
     * given different wording in the repository.
     */
    fun emailCTA(defaultValue: String = "Email"): String {
        val value = repository.getText(node, "emailCTA")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun error(defaultValue: String = "Error"): String {
        val value = repository.getText(node, "error")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun failToLoad(defaultValue: String = "Page failed to load"): String {
        val value = repository.getText(node, "failToLoad")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun failToLoadMessage(defaultValue: String = "Our apologies, We couldn’t load this page due to an unexpected error. Please try again."): String {
        val value = repository.getText(node, "failToLoadMessage")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Returns only the message text; no email checking happens in this class.
     */
    fun invalidEmail(defaultValue: String = "*Please enter a valid email address"): String {
        val value = repository.getText(node, "invalidEmail")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun maintenanceBannerMessage(defaultValue: String = "The app is undergoing scheduled maintenance. Certain features may be temporarily unavailable as we work to elevate your experience."): String {
        val value = repository.getText(node, "maintenanceBannerMessage")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun maintenanceBannerTitle(defaultValue: String = "Scheduled Maintenance"): String {
        val value = repository.getText(node, "maintenanceBannerTitle")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun maintenanceToastMessage(defaultValue: String = "Feature is not available right now due to maintenance."): String {
        val value = repository.getText(node, "maintenanceToastMessage")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun next(defaultValue: String = "Next"): String {
        val value = repository.getText(node, "next")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Same pairing as next above: a distinct key with an identical default.
     */
    fun nextCTA(defaultValue: String = "Next"): String {
        val value = repository.getText(node, "nextCTA")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun no(defaultValue: String = "No"): String {
        val value = repository.getText(node, "no")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The count arrives as a String, so the caller does any number formatting before the call.
     */
    fun numberOfAdults(numberOfAdults: String, defaultValue: String = "{number_of_adults} Adults"): String {
        // The placeholder map is built before the lookup; its key is written without braces, while
        // the default template writes it as {number_of_adults}.
        val placeholders = mapOfPair("number_of_adults", numberOfAdults)
        val value = repository.getText(node, "numberOfAdults")
        // Substitution runs on whichever text wins, so repository text for this key must use the
        // same placeholder name for the count to appear in it. For example, if the repository
        // returns "" and the caller passes "3", the template handed to replacePlaceholders is
        // "{number_of_adults} Adults" with the pair ("number_of_adults", "3").
        return replacePlaceholders(value.takeIf { it.isNotEmpty() } ?: defaultValue, placeholders)
    }

    fun numberOfChildren(numberOfChildren: String, defaultValue: String = "{number_of_children} Children"): String {
        val placeholders = mapOfPair("number_of_children", numberOfChildren)
        val value = repository.getText(node, "numberOfChildren")
        // Follows the same path as numberOfAdults, with its own key and the placeholder name
        // number_of_children.
        return replacePlaceholders(value.takeIf { it.isNotEmpty() } ?: defaultValue, placeholders)
    }

    fun ok(defaultValue: String = "OK"): String {
        val value = repository.getText(node, "ok")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The singular form is its own fixed string with no placeholder; this class does not choose
     * between oneAdult and numberOfAdults, so the caller picks one by count.
     */
    fun oneAdult(defaultValue: String = "1 Adult"): String {
        val value = repository.getText(node, "oneAdult")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun oneChild(defaultValue: String = "1 Child"): String {
        val value = repository.getText(node, "oneChild")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun or(defaultValue: String = "or"): String {
        val value = repository.getText(node, "or")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun phone(defaultValue: String = "Phone"): String {
        val value = repository.getText(node, "phone")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun readLess(defaultValue: String = "Read Less"): String {
        val value = repository.getText(node, "readLess")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun readMore(defaultValue: String = "Read More"): String {
        val value = repository.getText(node, "readMore")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun request(defaultValue: String = "Request"): String {
        val value = repository.getText(node, "request")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun requestError(defaultValue: String = "There was a problem processing your request. Please contact us for assistance."): String {
        val value = repository.getText(node, "requestError")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The leading asterisk is part of the default text, as in invalidEmail, so repository text
     * replaces the marker along with the words.
     */
    fun required(defaultValue: String = "*Required"): String {
        val value = repository.getText(node, "required")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun retry(defaultValue: String = "Retry"): String {
        val value = repository.getText(node, "retry")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun save(defaultValue: String = "Save"): String {
        val value = repository.getText(node, "save")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun signInToAccess(defaultValue: String = "Please Sign in / Sign up to access"): String {
        val value = repository.getText(node, "signInToAccess")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun submissionFailedText(defaultValue: String = "Our apologies, the request could not be submitted at this time. Please contact us to complete the request."): String {
        val value = repository.getText(node, "submissionFailedText")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun submissionFailedTitle(defaultValue: String = "Submission failed"): String {
        val value = repository.getText(node, "submissionFailedTitle")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun submit(defaultValue: String = "Submit"): String {
        val value = repository.getText(node, "submit")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun success(defaultValue: String = "Success"): String {
        val value = repository.getText(node, "success")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun tryAgain(defaultValue: String = "Try Again"): String {
        val value = repository.getText(node, "tryAgain")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun update(defaultValue: String = "Update"): String {
        val value = repository.getText(node, "update")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * This default has no placeholder, and the result is not passed through replacePlaceholders,
     * so any braces in repository text come out literally.
     */
    fun wifiUpgradeMessage(defaultValue: String = "Welcome to Harborview Resorts. As a valued Harborview Resorts App user we have automatically connected you to the internet."): String {
        val value = repository.getText(node, "wifiUpgradeMessage")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun yes(defaultValue: String = "Yes"): String {
        val value = repository.getText(node, "yes")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * As with every plain accessor, any empty result from getText leads to the default, whatever
     * its cause, so this method cannot tell an empty entry apart from other empty results.
     */
    fun yesterday(defaultValue: String = "Yesterday"): String {
        val value = repository.getText(node, "yesterday")
        return value.takeIf { it.isNotEmpty() } ?: defaultValue
    }
}

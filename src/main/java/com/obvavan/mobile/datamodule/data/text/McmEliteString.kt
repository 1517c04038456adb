/*
 * Supplies the text for the elite-membership screens, each string read from the repository under a
 * fixed key within the node given at construction. Every accessor asks the repository for its key
 * and returns that text when it is non-empty; otherwise it returns the caller's default or the
 * built-in one. welcome also fills a first-name placeholder into whichever text is chosen. The
 * instance holds nothing but the repository and node, so the accessors can be called in any order
 * and each call queries the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is the first argument of every getText call, so every key below is looked up within that
 * one node.
 */
class McmEliteString(
    private val repository: TextRepository,
    private val node: String,
) {
    /**
     * getText returns a non-null String, as String::isNotEmpty could not be passed to takeIf
     * otherwise. Only an empty result falls back to the default; a whitespace-only value such as "
     * " is returned unchanged. The same lookup-then-fallback pattern is used by every accessor in
     * this class.
     */
    fun benefitsDesc(defaultValue: String = "Enjoy exclusive benefits to enrich your stays with Meridian Grove."): String =
        repository.getText(node, "benefitsDesc")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun benefitsTitle(defaultValue: String = "Elite Benefits"): String =
        repository.getText(node, "benefitsTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun cardTitle(defaultValue: String = "Your Elite Card"): String =
        repository.getText(node, "cardTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun contactDedicatedTitle(defaultValue: String = "Elite Dedicated Contact"): String =
        repository.getText(node, "contactDedicatedTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun contactDesc(defaultValue: String = "Please feel free to share these details with your trusted travel professional"): String =
        repository.getText(node, "contactDesc")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    /**
     * Unlike most accessors here, the built-in default is empty, so without repository text the
     * result is empty unless the caller passes its own default.
     */
    fun contactGlobalTitle(defaultValue: String = ""): String =
        repository.getText(node, "contactGlobalTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun contactTitle(defaultValue: String = "Elite Contact Details"): String =
        repository.getText(node, "contactTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun disclaimer(
        defaultValue: String = "Elite benefits do not apply for more than 30 consecutive nights at a single property, or for Private Residence owners staying at their Meridian\u00a0Grove home residence. When a Private Residence is sold the Elite status associated to the primary homeowners will be concluded. Elite benefits do not apply while travelling on the Meridian\u00a0Grove Private Jet. Elite guests receive a unique set of benefits as part of the Meridian\u00a0Grove Private Jet Journey. Engage your Elite Contact for more details. Meridian Grove reserves the right to discontinue the Elite Service or your benefits at any time. *Hotel/Resort credit may be applied to select incidental charges incurred at the Hotel/Resort. Must be used in conjunction with the initial stay and will be applied at check-out. May not be applied towards the room rate, taxes, resort fees, service charges, conference fees, or any outside vendors\u2019 charges. Exclusions may apply; contact the Hotel/Resort for more details. The Private Retreats credit only applies to Villas and Residences with a minimum average rate per night (before Resort fees and taxes) of USD 1,000.**Category room upgrade excludes Specialty Suites, Villas and the Private Retreats collection of Villas and Residences."
    ): String =
        repository.getText(node, "disclaimer")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun fetchError(
        defaultValue: String = "Unable to fetch your Meridian Grove Card. Please check your connection settings and try again."
    ): String =
        repository.getText(node, "fetchError")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun getStarted(defaultValue: String = "Get Started"): String =
        repository.getText(node, "getStarted")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    /**
     * The default is empty, so without a repository entry the caller gets no address and must
     * check for an empty result before using it.
     */
    fun globalEmail(defaultValue: String = ""): String =
        repository.getText(node, "globalEmail")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    /**
     * The default is empty, as with globalEmail, so an empty result means no number was provided.
     */
    fun globalPhone(defaultValue: String = ""): String =
        repository.getText(node, "globalPhone")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun guest(defaultValue: String = "Elite Guest"): String =
        repository.getText(node, "guest")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun letter(
        defaultValue: String = "As our Elite guest, you can be assured that we are always here to enhance your experience with Meridian Grove. In this exclusive section of the app, you can view your Elite Contact details and benefits at any time. Explore the app further to discover new destinations for your next dream getaway. Do not hesitate to reach out if there is anything we can do to make your next stay with us memorable."
    ): String =
        repository.getText(node, "letter")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun offerDescription(defaultValue: String = "Enjoy exclusive offers to enrich your stay with Meridian Grove"): String =
        repository.getText(node, "offerDescription")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    /**
     * The default is already upper case. No case conversion is applied, so repository text is
     * shown exactly as stored.
     */
    fun offersPageTitle(defaultValue: String = "ELITE OFFERS"): String =
        repository.getText(node, "offersPageTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun offersTitle(defaultValue: String = "Elite exclusive offers"): String =
        repository.getText(node, "offersTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun openPass(defaultValue: String = "Open Pass"): String =
        repository.getText(node, "openPass")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    /**
     * The default holds \n breaks, so it renders as three lines. Repository text replaces it whole
     * and must carry its own breaks.
     */
    fun president(defaultValue: String = "Jordan Ellison \nPresident and Chief Executive Officer, \nMeridian Grove Hotels and Resorts"): String =
        repository.getText(node, "president")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun saveMessage(defaultValue: String = "Tap to save your Meridian Grove Elite Card to your wallet."): String =
        repository.getText(node, "saveMessage")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun service(defaultValue: String = "Meridian Grove Elite Service"): String =
        repository.getText(node, "service")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun tcTitle(defaultValue: String = "Terms and Conditions"): String =
        repository.getText(node, "tcTitle")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun viewAll(defaultValue: String = "View All"): String =
        repository.getText(node, "viewAll")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun viewAllOffers(defaultValue: String = "View All Offers"): String =
        repository.getText(node, "viewAllOffers")
            .takeIf(String::isNotEmpty)
            ?: defaultValue

    fun welcome(
        firstName: String,
        defaultValue: String = "Welcome {first_name},\nWe are here for anything you need, anytime."
    ): String {
        // The map is keyed "first_name", matching the {first_name} token in the default. It is
        // built once and applied in both branches, so a default supplied by the caller can use the
        // same token.
        val placeholders = mapOfPair(
            "first_name", firstName
        )
        // The empty check runs on the raw repository text, before any placeholder is filled. The
        // elvis branch runs when takeIf gives null, and also whenever the safe call yields null.
        // Either way the default is passed through replacePlaceholders with the same map.
        return repository.getText(node, "welcome")
            .takeIf(String::isNotEmpty)
            ?.replacePlaceholders(placeholders)
            ?: defaultValue.replacePlaceholders(placeholders)
    }
}

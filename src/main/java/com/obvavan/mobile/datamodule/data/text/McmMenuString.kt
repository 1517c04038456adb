/*
 * Supplies menu labels by looking each one up in a TextRepository under the node given at
 * construction plus a fixed key, and falling back to a default when the lookup yields null or an
 * empty string. Every accessor follows the same lookup-then-fallback path. The repository and node
 * are the only state they share, so the calls can come in any order. A caller can override the
 * built-in default on any single call.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is fixed for the life of the instance, so the same key can yield different text for
 * instances built with different nodes, depending on what the repository holds under each.
 */
class McmMenuString(private val repository: TextRepository, private val node: String) {

    fun about(defaultValue: String = "About the App"): String {
        // The key string is passed verbatim and must match the repository's key exactly; in this
        // class every accessor uses its own method name as the key.
        val value = repository.getText(node, "about")
        // isNullOrEmpty treats only null and zero-length text as missing, so a whitespace-only
        // value is returned unchanged. For example, getText returning "" makes about() return
        // "About the App", while " " comes back as " ".
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun allHotels(defaultValue: String = "All Hotels and Resorts"): String {
        // A caller-supplied defaultValue replaces the built-in one for that call only:
        // allHotels("Hotels") returns "Hotels" when the key has no text, and the repository value
        // otherwise.
        val value = repository.getText(node, "allHotels")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun allResidences(defaultValue: String = "All Residences"): String {
        val value = repository.getText(node, "allResidences")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun availableServices(defaultValue: String = "Available Services"): String {
        val value = repository.getText(node, "availableServices")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun chat(defaultValue: String = "Chat"): String {
        val value = repository.getText(node, "chat")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun checkIn(defaultValue: String = "Check-In"): String {
        val value = repository.getText(node, "checkIn")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun checkOut(defaultValue: String = "Check-Out"): String {
        val value = repository.getText(node, "checkOut")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun contact(defaultValue: String = "Contact"): String {
        val value = repository.getText(node, "contact")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun contactUs(defaultValue: String = "Contact Us"): String {
        val value = repository.getText(node, "contactUs")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun elite(defaultValue: String = "Elite Service"): String {
        val value = repository.getText(node, "elite")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun eliteCard(defaultValue: String = "My Grand Vista Card"): String {
        // The key eliteCard and the fallback wording differ, so editing the default changes only
        // what is shown when the repository has no text for this key.
        val value = repository.getText(node, "eliteCard")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun feedback(defaultValue: String = "Feedback"): String {
        val value = repository.getText(node, "feedback")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun findReservation(defaultValue: String = "Find a Reservation"): String {
        val value = repository.getText(node, "findReservation")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The "obvaVan" key falls back to "Grand Vista" when the repository has no text for it.
     */
    fun obvaVan(defaultValue: String = "Grand Vista"): String {
        val value = repository.getText(node, "obvaVan")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun leadCare(defaultValue: String = "Lead with Care"): String {
        // Like every accessor here, this reads the repository on each call and keeps no cached
        // result, so a later call reflects whatever the repository returns at that time.
        val value = repository.getText(node, "leadCare")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun liveSupport(defaultValue: String = "Live Support"): String {
        val value = repository.getText(node, "liveSupport")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun makeReservation(defaultValue: String = "Make a Reservation"): String {
        val value = repository.getText(node, "makeReservation")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun myProfile(defaultValue: String = "My Profile"): String {
        val value = repository.getText(node, "myProfile")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun myReservations(defaultValue: String = "My Reservations"): String {
        val value = repository.getText(node, "myReservations")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun offers(defaultValue: String = "Offers"): String {
        val value = repository.getText(node, "offers")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The fallback "Tour the app" is used only when the onboarding key is null or empty.
     */
    fun onboarding(defaultValue: String = "Tour the app"): String {
        val value = repository.getText(node, "onboarding")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun privacyNotice(defaultValue: String = "Privacy Notice"): String {
        val value = repository.getText(node, "privacyNotice")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun privateJet(defaultValue: String = "Private Jet Experience"): String {
        val value = repository.getText(node, "privateJet")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun privateRetreats(defaultValue: String = "Villa and Residence Rentals"): String {
        val value = repository.getText(node, "privateRetreats")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The key is spelled requestFoilo, matching the method name. Any other spelling would miss an
     * entry stored under this key and always yield "Request Folio".
     */
    fun requestFoilo(defaultValue: String = "Request Folio"): String {
        val value = repository.getText(node, "requestFoilo")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The settings key falls back to "Languages", so without repository text this entry shows that
     * label.
     */
    fun settings(defaultValue: String = "Languages"): String {
        val value = repository.getText(node, "settings")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun shop(defaultValue: String = "Our Retail Collection"): String {
        val value = repository.getText(node, "shop")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun signIn(defaultValue: String = "Sign In"): String {
        val value = repository.getText(node, "signIn")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun signOut(defaultValue: String = "Sign Out"): String {
        val value = repository.getText(node, "signOut")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun signUp(defaultValue: String = "Sign up"): String {
        val value = repository.getText(node, "signUp")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun termsAndConditions(defaultValue: String = "Terms and Conditions"): String {
        val value = repository.getText(node, "termsAndConditions")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The fallback is all capitals, and repository text is returned without any case change, so
     * the two may differ in casing.
     */
    fun welcome(defaultValue: String = "WELCOME"): String {
        val value = repository.getText(node, "welcome")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The welcomeBack key falls back to "Hotel Status", so the fallback text need not echo the
     * key.
     */
    fun welcomeBack(defaultValue: String = "Hotel Status"): String {
        val value = repository.getText(node, "welcomeBack")
        return if (value.isNullOrEmpty()) defaultValue else value
    }
}

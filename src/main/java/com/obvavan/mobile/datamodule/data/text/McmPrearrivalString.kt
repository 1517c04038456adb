/*
 * Supplies the display texts of a pre-arrival flow, each read from a TextRepository under one
 * fixed node, with a built-in English fallback. Every method passes the constructor's node and its
 * own key to getText. When that result is empty, it returns its defaultValue parameter instead, so
 * callers get non-empty text unless they pass an empty default themselves. One method also fills a
 * placeholder in the chosen text. The class holds no state beyond its two constructor values, so
 * calls may come in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node picks the section of the repository that every lookup here reads. Two instances built with
 * different nodes read the same keys from different sections.
 */
class McmPrearrivalString(private val repository: TextRepository, private val node: String) {

    /**
     * ifEmpty reacts only to a zero-length string. A stored value made of spaces is returned as it
     * is, and the default lambda runs only when the lookup comes back empty. Each method below
     * follows this same pattern.
     */
    fun viewArrivalDetails(defaultValue : String = "View Arrival Details"): String {
        return repository.getText(node, "viewArrivalDetails").ifEmpty { defaultValue }
    }

    fun arrivalDetails(defaultValue : String = "Arrival Details"): String {
        return repository.getText(node, "arrivalDetails").ifEmpty { defaultValue }
    }

    fun detailsSubmitted(defaultValue : String = "Details Submitted"): String {
        return repository.getText(node, "detailsSubmitted").ifEmpty { defaultValue }
    }

    fun resHolder(defaultValue : String = "Reservation holder"): String {
        return repository.getText(node, "resHolder").ifEmpty { defaultValue }
    }

    fun adult(defaultValue : String = "Adult"): String {
        return repository.getText(node, "adult").ifEmpty { defaultValue }
    }

    fun child(defaultValue : String = "Child upd"): String {
        return repository.getText(node, "child").ifEmpty { defaultValue }
    }

    fun addChild(defaultValue : String = "Add child"): String {
        return repository.getText(node, "addChild").ifEmpty { defaultValue }
    }

    /**
     * Reads the key guestInfo. provideGuestInfo further down uses its own key and default, so the
     * two texts can be set apart in the repository.
     */
    fun guestInfo(defaultValue : String = "Please provide all guest information."): String {
        return repository.getText(node, "guestInfo").ifEmpty { defaultValue }
    }

    fun firstName(defaultValue : String = "First Name upd"): String {
        return repository.getText(node, "firstName").ifEmpty { defaultValue }
    }

    fun lastName(defaultValue : String = "Last Name"): String {
        return repository.getText(node, "lastName").ifEmpty { defaultValue }
    }

    fun childBirthYear(defaultValue : String = "Child's Birth Year"): String {
        return repository.getText(node, "childBirthYear").ifEmpty { defaultValue }
    }

    fun estimatedArrival(defaultValue : String = "To prepare your room, what is your estimated time of arrival?"): String {
        return repository.getText(node, "estimatedArrival").ifEmpty { defaultValue }
    }

    fun checkInDate(defaultValue : String = "Check In Date"): String {
        return repository.getText(node, "checkInDate").ifEmpty { defaultValue }
    }

    fun checkInTime(defaultValue : String = "Check In Time*"): String {
        return repository.getText(node, "checkInTime").ifEmpty { defaultValue }
    }

    fun arrivalTime(defaultValue : String = "Arrival Time"): String {
        return repository.getText(node, "arrivalTime").ifEmpty { defaultValue }
    }

    fun timeError(defaultValue : String = "Please enter a checkin time."): String {
        return repository.getText(node, "timeError").ifEmpty { defaultValue }
    }

    fun special_occasion(defaultValue : String = "Special Occasion"): String {
        return repository.getText(node, "special_occasion").ifEmpty { defaultValue }
    }

    fun business(defaultValue : String = "Business"): String {
        return repository.getText(node, "business").ifEmpty { defaultValue }
    }

    fun leisure(defaultValue : String = "Leisure"): String {
        return repository.getText(node, "leisure").ifEmpty { defaultValue }
    }

    fun specialNoteTitle(defaultValue : String = "Special Note"): String {
        return repository.getText(node, "specialNoteTitle").ifEmpty { defaultValue }
    }

    fun specialNoteHint(defaultValue : String = "Please let us know of more details"): String {
        return repository.getText(node, "specialNoteHint").ifEmpty { defaultValue }
    }

    /**
     * The default ends with a trailing space, which is returned as part of the text when the
     * repository has no value under this key.
     */
    fun submittedMessage(defaultValue : String = "We look forward to welcoming you. You can always modify your arrival details at a later time. "): String {
        return repository.getText(node, "submittedMessage").ifEmpty { defaultValue }
    }

    fun stayReasonTitle(defaultValue : String = "Reason for stay"): String {
        return repository.getText(node, "stayReasonTitle").ifEmpty { defaultValue }
    }

    fun stayReasonDes(defaultValue : String = "Celebrating a special occasion? We will gladly assist with preparing a special surprise for your companion or family member."): String {
        return repository.getText(node, "stayReasonDes").ifEmpty { defaultValue }
    }

    fun contactUs(defaultValue : String = "Contact us"): String {
        return repository.getText(node, "contactUs").ifEmpty { defaultValue }
    }

    fun failedMessage(defaultValue : String = "Our apologies, the request could not be submitted at this time. Please contact us to complete the request."): String {
        return repository.getText(node, "failedMessage").ifEmpty { defaultValue }
    }

    fun guest(defaultValue : String = "Guest"): String {
        return repository.getText(node, "guest").ifEmpty { defaultValue }
    }

    fun guests(defaultValue : String = "Guests"): String {
        return repository.getText(node, "guests").ifEmpty { defaultValue }
    }

    fun guestName(defaultValue : String = "Guest Name"): String {
        return repository.getText(node, "guestName").ifEmpty { defaultValue }
    }

    /**
     * index is taken as a String, so callers format the number themselves. The default text
     * carries an {index} token.
     */
    fun questionIndex(index: String, defaultValue : String = "Question {index}"): String {
        // Builds the substitution data with mapOfPair from the key "index" and the given value.
        val text = mapOfPair("index", index)
        // replacePlaceholders runs after the fallback, so it applies to repository text and
        // default alike. For example, with index "2" and no stored value, it works on "Question
        // {index}".
        return repository.getText(node, "questionIndex").ifEmpty { defaultValue }.replacePlaceholders(text)
    }

    fun birthYear(defaultValue : String = "Birth year"): String {
        return repository.getText(node, "birthYear").ifEmpty { defaultValue }
    }

    fun yearsOld(defaultValue : String = "years old"): String {
        return repository.getText(node, "yearsOld").ifEmpty { defaultValue }
    }

    fun submissionFailed(defaultValue : String = "Submission failed"): String {
        return repository.getText(node, "submissionFailed").ifEmpty { defaultValue }
    }

    fun provideGuestInfo(defaultValue : String = "Please provide all guest information. UPD"): String {
        return repository.getText(node, "provideGuestInfo").ifEmpty { defaultValue }
    }

    /**
     * The key is removeChild while the default is just Remove, so a stored value under that key
     * replaces the whole label.
     */
    fun removeChild(defaultValue : String = "Remove"): String {
        return repository.getText(node, "removeChild").ifEmpty { defaultValue }
    }
}

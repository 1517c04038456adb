/*
 * Supplies the display text for a departure and fa piao checkout flow. Each method looks up one
 * key under a single node in a TextRepository and falls back to a built-in English default when
 * the lookup gives an empty string. Every method follows the same steps: it calls getText(node,
 * key), keeps the result only if it is non-empty, and otherwise returns defaultValue. The class
 * keeps no state beyond the constructor arguments, so every call asks the repository again and the
 * order of calls does not matter. Callers can pass their own defaultValue to replace the built-in
 * fallback for a single call.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is the first argument of every lookup, so one instance reads only one section of the
 * repository. Reading text from another node needs a separate instance.
 */
class McmCheckoutconfirmationString(
    private val repository: TextRepository,
    private val node: String,
) {

    fun chat(defaultValue: String = "Chat"): String {
        // The test is isNotEmpty, not isNotBlank. A repository value of "" gives "Chat", "Chatten"
        // is returned unchanged, and a single space is returned as that space rather than the
        // default.
        return repository.getText(node, "chat").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    /**
     * The key is a string literal typed separately from the method name. If it does not match a
     * key in the repository, nothing reports the mismatch; the method just returns the default on
     * every call.
     */
    fun checkOutError(defaultValue: String = "Our apologies, something did not work—please call us for assistance."): String {
        return repository.getText(node, "checkOutError").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun close(defaultValue: String = "Close"): String {
        // The key and the method name are kept identical throughout the class, so renaming a
        // method without changing its literal leaves the lookup as it was.
        return repository.getText(node, "close").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun contactEmail(defaultValue: String = "Email"): String {
        // The key says contactEmail while the default label says only "Email". Changing the
        // default wording has no effect on which repository entry is read.
        return repository.getText(node, "contactEmail").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun contactHeader(defaultValue: String = "If you require any assistance, please contact us"): String {
        return repository.getText(node, "contactHeader").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun contactHome(defaultValue: String = "Home"): String {
        return repository.getText(node, "contactHome").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun contactPhone(defaultValue: String = "Call"): String {
        return repository.getText(node, "contactPhone").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    /**
     * Several hint methods share the default "Required" but each has its own key. The repository
     * can therefore word each field differently, while all of them fall back to the same text.
     */
    fun faPiaoAmountHint(defaultValue: String = "Required"): String {
        return repository.getText(node, "faPiaoAmountHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoAmountTitle(defaultValue: String = "Amount"): String {
        return repository.getText(node, "faPiaoAmountTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoCollectionAddressItemOther(defaultValue: String = "Other, please specify"): String {
        // This method has the same default, "Other, please specify", as faPiaoItemOther but a
        // different key. Editing one default or repository entry leaves the other unchanged.
        return repository.getText(node, "faPiaoCollectionAddressItemOther").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCollectionAddressTitle(defaultValue: String = "Address"): String {
        return repository.getText(node, "faPiaoCollectionAddressTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCollectionItemFrontDesk(defaultValue: String = "Pick up from front desk"): String {
        return repository.getText(node, "faPiaoCollectionItemFrontDesk").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCollectionItemMail(defaultValue: String = "Mailing"): String {
        return repository.getText(node, "faPiaoCollectionItemMail").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCollectionItemRoom(defaultValue: String = "Deliver up to the room"): String {
        return repository.getText(node, "faPiaoCollectionItemRoom").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCollectionTitle(defaultValue: String = "Collection"): String {
        return repository.getText(node, "faPiaoCollectionTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoCompanyHint(defaultValue: String = "Required"): String {
        return repository.getText(node, "faPiaoCompanyHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoCompanyNameHint(defaultValue: String = "Required"): String {
        return repository.getText(node, "faPiaoCompanyNameHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoCompanyNameTitle(defaultValue: String = "Company"): String {
        // This method and faPiaoCompanyTitle both default to "Company" but read different keys, so
        // the two labels can differ once the repository supplies text.
        return repository.getText(node, "faPiaoCompanyNameTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCompanyNumberHint(defaultValue: String = "Required"): String {
        return repository.getText(node, "faPiaoCompanyNumberHint").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCompanyNumberTitle(defaultValue: String = "Company Number"): String {
        return repository.getText(node, "faPiaoCompanyNumberTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoCompanyTitle(defaultValue: String = "Company"): String {
        return repository.getText(node, "faPiaoCompanyTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoConfirmMessage(defaultValue: String = "Please confirm your details below."): String {
        return repository.getText(node, "faPiaoConfirmMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoFillDetailsMessage(defaultValue: String = "Please fill in your details below."): String {
        return repository.getText(node, "faPiaoFillDetailsMessage").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoGuestNameHint(defaultValue: String = "Required"): String {
        return repository.getText(node, "faPiaoGuestNameHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoGuestNameTitle(defaultValue: String = "Name"): String {
        return repository.getText(node, "faPiaoGuestNameTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    /**
     * Unlike the neighbouring hints, this one defaults to "Optional". It is only a label: no check
     * on whether the field is filled happens in this class.
     */
    fun faPiaoGuestSalutationHint(defaultValue: String = "Optional"): String {
        return repository.getText(node, "faPiaoGuestSalutationHint").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoGuestSalutationTitle(defaultValue: String = "Title"): String {
        return repository.getText(node, "faPiaoGuestSalutationTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoItemAccommodation(defaultValue: String = "Accommodation"): String {
        return repository.getText(node, "faPiaoItemAccommodation").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoItemConference(defaultValue: String = "Conference"): String {
        return repository.getText(node, "faPiaoItemConference").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoItemFoodBeverage(defaultValue: String = "Food &amp; Beverage"): String {
        // The default is returned exactly as written, including its character sequence. This
        // method applies no escaping or unescaping to either the default or the repository value.
        return repository.getText(node, "faPiaoItemFoodBeverage").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoItemOther(defaultValue: String = "Other, please specify"): String {
        return repository.getText(node, "faPiaoItemOther").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoNameHint(defaultValue: String = "Required"): String {
        return repository.getText(node, "faPiaoNameHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoNameTitle(defaultValue: String = "Fa Piao Title"): String {
        return repository.getText(node, "faPiaoNameTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    /**
     * The longer defaults here and in faPiaoPreparationTitle follow the same empty-string rule as
     * the short labels. A repository value of any length replaces them, even if it is only one
     * character.
     */
    fun faPiaoPreparationSubtitle(defaultValue: String = "Please note: local regulations and restrictions to fa piao preparation may apply"): String {
        return repository.getText(node, "faPiaoPreparationSubtitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoPreparationTitle(defaultValue: String = "How would you like your fa piao prepared?"): String {
        return repository.getText(node, "faPiaoPreparationTitle").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun faPiaoPurposeHint(defaultValue: String = "Choose"): String {
        return repository.getText(node, "faPiaoPurposeHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun faPiaoPurposeTitle(defaultValue: String = "Purpose"): String {
        return repository.getText(node, "faPiaoPurposeTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun finish(defaultValue: String = "Finish"): String {
        return repository.getText(node, "finish").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun guestReminder(
        defaultValue: String = "Please be sure you have all your personal belongings. We look forward to seeing you again")
    : String {
        return repository.getText(node, "guestReminder").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun loadingReservation(defaultValue: String = "Retrieving your reservation details"): String {
        return repository.getText(node, "loadingReservation").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun loadingReservationFailure(defaultValue: String = "We were unable to retrieve your reservation details.\n\nPlease check your connection settings and try again.")
    : String {
        // The default holds two newline characters, so a view that shows it as plain text puts a
        // blank line between the two sentences.
        return repository.getText(node, "loadingReservationFailure").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun luggageAssistance(defaultValue: String = "Luggage Assistance"): String {
        return repository.getText(node, "luggageAssistance").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun luggageAssistanceTime(defaultValue: String = "Time"): String {
        // This method and transportationTime both default to "Time" but use separate keys. The
        // luggage and transport time labels can be worded differently through the repository.
        return repository.getText(node, "luggageAssistanceTime").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun luggageTimeEdit(defaultValue: String = "Set"): String {
        return repository.getText(node, "luggageTimeEdit").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun numBags(defaultValue: String = "Number of Bags"): String {
        return repository.getText(node, "numBags").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun numPassengers(defaultValue: String = "Number of Passengers"): String {
        return repository.getText(node, "numPassengers").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun ok(defaultValue: String = "OK"): String {
        // The key is the lowercase literal "ok", while the default is "OK". Matching with the
        // repository depends on the key's exact spelling, not on the displayed text.
        return repository.getText(node, "ok").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun requestFaPiao(defaultValue: String = "Request a Fa Piao"): String {
        return repository.getText(node, "requestFaPiao").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun submitCheckOut(defaultValue: String = "Confirm Departure Details"): String {
        return repository.getText(node, "submitCheckOut").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun thankYou(defaultValue: String = "Thank You"): String {
        return repository.getText(node, "thankYou").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun timeWarningDialogMessage(defaultValue: String = "The time you have selected is in the past"): String {
        // Only the warning text comes from here. Deciding whether a chosen time lies in the past
        // happens outside this class.
        return repository.getText(node, "timeWarningDialogMessage").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun title(defaultValue: String = "Departure Details"): String {
        return repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun transportation(defaultValue: String = "Transportation"): String {
        return repository.getText(node, "transportation").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun transportationTime(defaultValue: String = "Time"): String {
        return repository.getText(node, "transportationTime").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun transportationValetTicketNum(defaultValue: String = "Valet Ticket Number"): String {
        return repository.getText(node, "transportationValetTicketNum").takeIf { it.isNotEmpty() }
            ?: defaultValue
    }


    fun valetHint(defaultValue: String = "Ticket #"): String {
        // The "#" in the default is kept literally. Any repository value that is not empty,
        // including one without a "#", replaces the whole default.
        return repository.getText(node, "valetHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }


    fun welcomeMessage(defaultValue: String = "Thank you for staying with us. May we help you with your departure plans?")
    : String {
        // This is the last lookup in the class, and it uses the same fallback as all the others.
        // An override passed by the caller is used only when the repository returns an empty
        // string.
        return repository.getText(node, "welcomeMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

}

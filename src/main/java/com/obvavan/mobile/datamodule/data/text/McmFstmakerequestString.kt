/*
 * Supplies the user-facing texts of an ordering and service-request flow, each looked up in a
 * TextRepository under one fixed node and a per-text key. Every accessor takes the same path:
 * fetch the key, keep the result only when it is non-empty, otherwise return the caller's or the
 * built-in default. The class holds only the repository and node given at construction and caches
 * nothing, so each call queries the repository again and no call order is required. One accessor
 * also fills a date-time value into its chosen template before returning it.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is fixed for the instance's lifetime and passed unchanged to every getText call. One
 * instance therefore reads keys under that node only, and texts under another node need another
 * instance.
 */
class McmFstmakerequestString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * The key string is what links an accessor to a repository entry, and here it matches the
     * method name. Editing the key alone makes the lookup miss that entry, so the method returns
     * its default silently.
     */
    public fun housekeepingRequestTitle(defaultValue: String = "Please select a date and time for your order. 123456"): String {
      // takeIf turns an empty result into null, and the elvis operator then returns defaultValue.
      // A value made only of spaces is not empty, so it is returned as stored rather than replaced
      // by the default.
      return repository.getText(node, "housekeepingRequestTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * A caller may pass its own defaultValue. It is used only when the repository entry is empty
     * and never replaces a non-empty entry.
     */
    public fun yourOrderCTA(defaultValue: String = "Submit order"): String {
      return repository.getText(node, "yourOrderCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The closeAmenityAlert texts (title, description, cancel and leave buttons) are separate keys
     * that fall back one by one. A partly filled node can therefore mix repository text and
     * defaults within one dialog.
     */
    public fun closeAmenityAlertDescription(defaultValue: String =
        "You have items in your cart. Are you sure you want to leave?"): String {
      return repository.getText(node, "closeAmenityAlertDescription").takeIf { it.isNotEmpty() }
          ?: defaultValue
    }

    /**
     * updateOrderCTA and updateCTA read different keys with different defaults, so changing the
     * entry for one leaves the other as it was.
     */
    public fun updateOrderCTA(defaultValue: String = "Update Order"): String {
      return repository.getText(node, "updateOrderCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun orderSummaryContinue(defaultValue: String = "CONTINUE"): String {
      return repository.getText(node, "orderSummaryContinue").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun scheduleTime(defaultValue: String = "Schedule a time"): String {
      return repository.getText(node, "scheduleTime").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Unlike housekeepingRequestConfirmation, this text takes no date-time argument and does no
     * placeholder substitution, whether it comes from the repository or from the default.
     */
    public fun housekeepingRequestNowConfirmation(defaultValue: String =
        "Thank you. We'll deliver your order as soon as possible. 123"): String {
      return repository.getText(node,
          "housekeepingRequestNowConfirmation").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun cartTitle(defaultValue: String = "Your Order"): String {
      return repository.getText(node, "cartTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * requestServiceButtonTitle and requestServicesTitle share the same default wording but read
     * separate keys, so the repository can set them to different texts.
     */
    public fun requestServiceButtonTitle(defaultValue: String = "Request Services"): String {
      return repository.getText(node, "requestServiceButtonTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun orderCTA(defaultValue: String = "Add"): String {
      return repository.getText(node, "orderCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * dateHint, dropdownHint and selectHint all default to the same wording, yet each reads its
     * own key. Setting one entry in the repository does not affect the other two.
     */
    public fun dateHint(defaultValue: String = "SELECT AN OPTION"): String {
      return repository.getText(node, "dateHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun chatCTA(defaultValue: String = "Chat With Us"): String {
      return repository.getText(node, "chatCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun housekeepingRemoveConfirmation(defaultValue: String =
        "Are you sure you want to remove this item?"): String {
      return repository.getText(node, "housekeepingRemoveConfirmation").takeIf { it.isNotEmpty() }
          ?: defaultValue
    }

    public fun requestAmenityButtonTitle(defaultValue: String = "Request In-Room Amenities"):
        String {
      return repository.getText(node, "requestAmenityButtonTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun deleteCTA(defaultValue: String = "Delete"): String {
      return repository.getText(node, "deleteCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * textHint and textAreaHint are independent keys; each falls back to its own default.
     */
    public fun textHint(defaultValue: String = "SHORT TEXT FIELD"): String {
      return repository.getText(node, "textHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * discardChanges and discardHousekeepingOrder both ask the user to confirm leaving, but they
     * read separate keys and have different defaults, so a caller must pick the one matching its
     * screen.
     */
    public fun discardChanges(defaultValue: String =
        "You haven't submitted your request. Are you sure you want to discard your changes and exit?"):
        String {
      return repository.getText(node, "discardChanges").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun exit(defaultValue: String = "Exit"): String {
      return repository.getText(node, "exit").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun serviceRequestFailure(defaultValue: String =
        "Our apologies, we are currently unable to process your request. If you require assistance, please contact front desk. "):
        String {
      return repository.getText(node, "serviceRequestFailure").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun requestServiceButtonText(defaultValue: String =
        "Our team is here to support you throughout your stay. Submit a service request and we’ll take care of it."):
        String {
      return repository.getText(node, "requestServiceButtonText").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun sizeLabel(defaultValue: String = "SIZE"): String {
      return repository.getText(node, "sizeLabel").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun requestAmenityButtonText(defaultValue: String =
        "Browse our available amenities and have them delivered to your room at your convenience."):
        String {
      return repository.getText(node, "requestAmenityButtonText").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun stay(defaultValue: String = "Stay"): String {
      return repository.getText(node, "stay").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun discardHousekeepingOrder(defaultValue: String =
        "You still have items in your basket. Are you sure you want to discard your changes and exit?"):
        String {
      return repository.getText(node, "discardHousekeepingOrder").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun housekeepingRequestMessage(defaultValue: String = ""): String {
      return repository.getText(node, "housekeepingRequestMessage").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * The template is chosen first, from the repository entry or else defaultValue, and only then
     * filled in. The dateTime value is thus applied to whichever template wins. The value is
     * inserted as given, with no formatting done here.
     */
    public fun housekeepingRequestConfirmation(dateTime: String, defaultValue: String =
        "Thank you. We'll deliver your order at {date_time}."): String {
      // attrs pairs the token name date_time with the supplied value. That name must match the
      // text inside the braces of the template, both in the default and in any repository text,
      // for the pair to line up with the template's token.
      val attrs = mapOfPair("date_time", dateTime)
      val template = repository.getText(node, "housekeepingRequestConfirmation").takeIf {
          it.isNotEmpty() } ?: defaultValue
      // The string from replacePlaceholders is returned directly and is not checked for emptiness
      // again. Example: with an empty repository entry, the default template containing
      // {date_time} and the caller's dateTime go together into replacePlaceholders.
      return replacePlaceholders(template, attrs)
    }

    public fun resiChargesMayApply(defaultValue: String =
        "Please note that specific resident charges may apply. Kindly contact us for further information."):
        String {
      return repository.getText(node, "resiChargesMayApply").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun closeAmenityAlertCancelButton(defaultValue: String = "Cancel"): String {
      return repository.getText(node, "closeAmenityAlertCancelButton").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun textAreaHint(defaultValue: String = "ENTER TEXT"): String {
      return repository.getText(node, "textAreaHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun dropdownHint(defaultValue: String = "SELECT AN OPTION"): String {
      return repository.getText(node, "dropdownHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun checkboxHint(defaultValue: String = "SELECT OPTIONS"): String {
      return repository.getText(node, "checkboxHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun amenitiesTitle(defaultValue: String = "Amenities"): String {
      return repository.getText(node, "amenitiesTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun landingDescription(defaultValue: String =
        "Request in-room services and amenities to enhance your stay."): String {
      return repository.getText(node, "landingDescription").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * toastMessage reads one fixed text with no item name or count, so every add-to-cart notice
     * built from it uses the same wording.
     */
    public fun toastMessage(defaultValue: String = "Item has been added to cart."): String {
      return repository.getText(node, "toastMessage").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun servicesTitle(defaultValue: String = "Services"): String {
      return repository.getText(node, "servicesTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Short keys such as title, exit, stay, option, now and submit are always passed together with
     * node, and this class never looks up a key without it.
     */
    public fun title(defaultValue: String = "Make a Request"): String {
      return repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun confirmationFailTitle(defaultValue: String = "Submission Failed 258"): String {
      return repository.getText(node, "confirmationFailTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun selectHint(defaultValue: String = "SELECT AN OPTION"): String {
      return repository.getText(node, "selectHint").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun orderSummary(defaultValue: String = "Order summary 123"): String {
      return repository.getText(node, "orderSummary").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun dateEdit(defaultValue: String = "Edit"): String {
      return repository.getText(node, "dateEdit").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun orderSummaryTitle(defaultValue: String = "Order Summary 345"): String {
      return repository.getText(node, "orderSummaryTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * loadError, serviceRequestFailure and confirmationFailText are three separate failure texts
     * with their own keys and defaults. A caller chooses one by calling the matching method, since
     * none of them falls back to another.
     */
    public fun loadError(defaultValue: String =
        "It looks like we're having trouble making your request. Please retry or contact the front desk."):
        String {
      return repository.getText(node, "loadError").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun helpText(defaultValue: String = "May we help you with something else?"): String {
      return repository.getText(node, "helpText").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun nextCTA(defaultValue: String = "Next"): String {
      return repository.getText(node, "nextCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun exclusiveBadge(defaultValue: String = "Exclusive to you"): String {
      return repository.getText(node, "exclusiveBadge").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun requestOutdatedMessage(defaultValue: String =
        "Please update your request time or selection and try again."): String {
      return repository.getText(node, "requestOutdatedMessage").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * The \n\n escape in this default becomes two line breaks in the returned string when the
     * default is used. Repository text is returned exactly as stored.
     */
    public fun confirmationFailText(defaultValue: String =
        "Our apologies, the request could not submitted at this time.\n\nPlease call us to complete the request 3"):
        String {
      return repository.getText(node, "confirmationFailText").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun requestOutdatedTitle(defaultValue: String = "Request outdated"): String {
      return repository.getText(node, "requestOutdatedTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * quantity and quantityLabel are distinct keys with different defaults, so they can differ in
     * wording and in case.
     */
    public fun quantity(defaultValue: String = "Quantity"): String {
      return repository.getText(node, "quantity").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun closeAmenityAlertLeaveButton(defaultValue: String = "Yes, leave"): String {
      return repository.getText(node, "closeAmenityAlertLeaveButton").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun option(defaultValue: String = "Option"): String {
      return repository.getText(node, "option").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun dateScheduleTitle(defaultValue: String = "Schedule for later"): String {
      return repository.getText(node, "dateScheduleTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun addToCart(defaultValue: String = "Add to Cart testing change on MCM"): String {
      return repository.getText(node, "addToCart").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The confirmation texts (title, success title and text, secondary button, close, and the fail
     * title and text) each fall back on their own. A confirmation screen can therefore show
     * repository text and defaults side by side.
     */
    public fun confirmationTitle(defaultValue: String = "Confirmation 678"): String {
      return repository.getText(node, "confirmationTitle").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun confirmationSuccessSecondaryButton(defaultValue: String =
        "Submit Another Request 789"): String {
      return repository.getText(node, "confirmationSuccessSecondaryButton").takeIf { it.isNotEmpty()
          } ?: defaultValue
    }

    public fun requestServicesTitle(defaultValue: String = "Request Services"): String {
      return repository.getText(node, "requestServicesTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun requestAmenitiesTitle(defaultValue: String = "Request In-Room Amenities 12"):
        String {
      return repository.getText(node, "requestAmenitiesTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun closeAmenityAlertTitle(defaultValue: String = "Discard Changes?"): String {
      return repository.getText(node, "closeAmenityAlertTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun confirmationSuccessTitle(defaultValue: String = "Request Submitted"): String {
      return repository.getText(node, "confirmationSuccessTitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun submitButton(defaultValue: String = "SUBMIT REQUEST"): String {
      return repository.getText(node, "submitButton").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * This accessor takes no argument and returns a label. It is separate from the dateTime
     * parameter of housekeepingRequestConfirmation, which is the value substituted into that
     * template.
     */
    public fun dateTime(defaultValue: String = "Date and time"): String {
      return repository.getText(node, "dateTime").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun confirmationSuccessText(defaultValue: String =
        "Thank you. We’ll deliver your order as soon as possible 890"): String {
      return repository.getText(node, "confirmationSuccessText").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * now and dateNow read different keys, and their defaults differ only in capitalisation.
     * Callers get whichever wording belongs to the key they call.
     */
    public fun now(defaultValue: String = "Earliest available"): String {
      return repository.getText(node, "now").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * editCTA and dateEdit share the same default but are separate keys, so the repository can set
     * them to different wording.
     */
    public fun editCTA(defaultValue: String = "Edit"): String {
      return repository.getText(node, "editCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun dateNow(defaultValue: String = "Earliest Available"): String {
      return repository.getText(node, "dateNow").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun dateScheduleSubtitle(defaultValue: String = "Choose a time"): String {
      return repository.getText(node, "dateScheduleSubtitle").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    /**
     * dropdownPlaceholder and dropdownHint read separate keys with different defaults, and neither
     * falls back to the other.
     */
    public fun dropdownPlaceholder(defaultValue: String = "Select"): String {
      return repository.getText(node, "dropdownPlaceholder").takeIf { it.isNotEmpty() } ?:
          defaultValue
    }

    public fun quantityLabel(defaultValue: String = "SELECT QUANTITY"): String {
      return repository.getText(node, "quantityLabel").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    public fun submit(defaultValue: String = "Submit"): String {
      return repository.getText(node, "submit").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * updateCTA is separate from updateOrderCTA. Its default is upper case, while the other's is
     * title case.
     */
    public fun updateCTA(defaultValue: String = "UPDATE"): String {
      return repository.getText(node, "updateCTA").takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * Like every accessor here, this returns either the non-empty repository text or defaultValue.
     * It never combines the two and never changes case or whitespace.
     */
    public fun confirmationClose(defaultValue: String = "CLOSE 345"): String {
      return repository.getText(node, "confirmationClose").takeIf { it.isNotEmpty() } ?: defaultValue
    }
}

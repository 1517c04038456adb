/*
 * Supplies the labels and messages for notification preference settings. Each is looked up by a
 * fixed key under one node of a TextRepository. Every method makes a single getText call with the
 * stored node and its own key, so the calls are independent and may come in any order. The class
 * keeps no state beyond the repository and node it is built with. An empty lookup result is
 * replaced by the method's defaultValue, which a caller may override.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is the same for every lookup, so one instance reads the keys of one section; building
 * another instance with a different node reads the same keys from elsewhere.
 */
class McmResinotificationsettingsString(private val repository: TextRepository, private val node: String) {
    /**
     * ifEmpty maps an empty repository string to null so that the elvis operator falls back to
     * defaultValue. For example, getText returning "" gives "Access - Check In & Check Out", while
     * any non-empty text, even a single space, is returned unchanged.
     */
    fun accessCheckbox(defaultValue: String = "Access - Check In & Check Out"): String {
        return repository.getText(node, "accessCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun allNotifications(defaultValue: String = "All Notifications"): String {
        return repository.getText(node, "allNotifications").ifEmpty { null } ?: defaultValue
    }

    fun amenitiesCheckbox(defaultValue: String = "Amenity Bookings"): String {
        return repository.getText(node, "amenitiesCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun description(defaultValue: String = "Please select which communications you would like to subscribe to."): String {
        return repository.getText(node, "description").ifEmpty { null } ?: defaultValue
    }

    fun documents(defaultValue: String = "Documents"): String {
        return repository.getText(node, "documents").ifEmpty { null } ?: defaultValue
    }

    fun done(defaultValue: String = "Done"): String {
        return repository.getText(node, "done").ifEmpty { null } ?: defaultValue
    }

    /**
     * The fallback ends with a space after its last sentence, and it is returned as written
     * whenever the repository has no text for enablePushMessage.
     */
    fun enablePushMessage(defaultValue: String = "You have denied access to notification. To receive notification, please enable notification permissions in your device's settings. "): String {
        return repository.getText(node, "enablePushMessage").ifEmpty { null } ?: defaultValue
    }

    fun errorChatTitle(defaultValue: String = "Chat with us"): String {
        return repository.getText(node, "errorChatTitle").ifEmpty { null } ?: defaultValue
    }

    /**
     * As in every method here, a caller-supplied defaultValue is used only when the repository
     * text is empty; a non-empty repository text always takes precedence over it.
     */
    fun errorDescription(defaultValue: String = "Our apologies, the request could not submitted at this time. Please chat with us to complete the request"): String {
        return repository.getText(node, "errorDescription").ifEmpty { null } ?: defaultValue
    }

    fun errorTitle(defaultValue: String = "Submission failed"): String {
        return repository.getText(node, "errorTitle").ifEmpty { null } ?: defaultValue
    }

    fun events(defaultValue: String = "Events"): String {
        return repository.getText(node, "events").ifEmpty { null } ?: defaultValue
    }

    fun floristsCheckbox(defaultValue: String = "Florists/Plants"): String {
        return repository.getText(node, "floristsCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun groceryCheckbox(defaultValue: String = "Grocery Items"): String {
        return repository.getText(node, "groceryCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun keysCheckbox(defaultValue: String = "Keys"): String {
        return repository.getText(node, "keysCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun laundryCheckbox(defaultValue: String = "Laundry/Dry Cleaning"): String {
        return repository.getText(node, "laundryCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun packagesCheckbox(defaultValue: String = "Packages & Deliveries"): String {
        return repository.getText(node, "packagesCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun pickupCheckbox(defaultValue: String = "Pick-Up"): String {
        return repository.getText(node, "pickupCheckbox").ifEmpty { null } ?: defaultValue
    }

    /**
     * Like the enablePushMessage fallback, this one keeps a trailing space.
     */
    fun pushPermissionDenied(defaultValue: String = "Notification Permission Denied "): String {
        return repository.getText(node, "pushPermissionDenied").ifEmpty { null } ?: defaultValue
    }

    fun residentPickUpCheckbox(defaultValue: String = "Resident Pick-Ups"): String {
        return repository.getText(node, "residentPickUpCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun residentPurchaseCheckbox(defaultValue: String = "Resident Purchase & Errands"): String {
        return repository.getText(node, "residentPurchaseCheckbox").ifEmpty { null } ?: defaultValue
    }

    fun successDescription(defaultValue: String = "Your preferences have been updated."): String {
        return repository.getText(node, "successDescription").ifEmpty { null } ?: defaultValue
    }

    fun successTitle(defaultValue: String = "Updated"): String {
        return repository.getText(node, "successTitle").ifEmpty { null } ?: defaultValue
    }

    /**
     * This class caches nothing, so each call asks the repository again, and a changed text for
     * the key is picked up on the next call.
     */
    fun title(defaultValue: String = "Notification Preferences"): String {
        return repository.getText(node, "title").ifEmpty { null } ?: defaultValue
    }

    fun updateCTA(defaultValue: String = "Update"): String {
        return repository.getText(node, "updateCTA").ifEmpty { null } ?: defaultValue
    }

    fun updateFailure(defaultValue: String = "Update failed"): String {
        return repository.getText(node, "updateFailure").ifEmpty { null } ?: defaultValue
    }

    fun updateLoading(defaultValue: String = "Updating notification preferences"): String {
        return repository.getText(node, "updateLoading").ifEmpty { null } ?: defaultValue
    }

    fun updateNotifications(defaultValue: String = "Update notifications"): String {
        return repository.getText(node, "updateNotifications").ifEmpty { null } ?: defaultValue
    }

    /**
     * Keys are literal strings that happen to match the method names, so renaming a method does
     * not change which text is read, but editing the key string does.
     */
    fun updateSuccessful(defaultValue: String = "Update successful"): String {
        return repository.getText(node, "updateSuccessful").ifEmpty { null } ?: defaultValue
    }
}

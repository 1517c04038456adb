/*
 * Supplies labels and messages looked up from a text repository, addressed by the constructor's
 * node plus a fixed key per method. Each method makes one getText call with its own key and
 * substitutes its default argument only when the result is empty. A caller can therefore override
 * the fallback per call, while a non-empty repository value takes precedence over any default.
 * Nothing is cached between calls, so every invocation queries the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Both constructor values are held read-only. Lookups happen per call rather than at construction,
 * so whatever the repository returns at call time is what the caller gets.
 */
public class McmResiprofileString public constructor(private val repository: TextRepository, private val node: String) {
    public fun manageUnitCTA(defaultValue: String = "Manage unit"): String  { 
        val result = repository.getText(node, "manageUnitCTA")
        // The check is isEmpty, not isBlank, so a value made only of spaces is returned as is
        // rather than replaced by the default.
        return if (result.isEmpty()) defaultValue else result
        }

    public fun myResidences(defaultValue: String = "My residences"): String  { 
        val result = repository.getText(node, "myResidences")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun unit(defaultValue: String = "Unit"): String  { 
        // For example, if the repository returns "" for key "unit", unit() yields "Unit" and
        // unit("Apt") yields "Apt"; a stored "Flat" wins over both.
        val result = repository.getText(node, "unit")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun units(defaultValue: String = "Units"): String  { 
        // The plural key "units" is a separate entry from "unit". No count-based selection is done
        // here, so the caller decides which of the two methods to call.
        val result = repository.getText(node, "units")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun houseAccountNumber(defaultValue: String = "House account number"): String  { 
        val result = repository.getText(node, "houseAccountNumber")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun notifications(defaultValue: String = "Notifications"): String  { 
        val result = repository.getText(node, "notifications")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun preferencesUpdated(defaultValue: String = "Your preferences have been updated."): String  { 
        val result = repository.getText(node, "preferencesUpdated")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun emergencyContact(defaultValue: String = "Emergency contact"): String  { 
        val result = repository.getText(node, "emergencyContact")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun name(defaultValue: String = "Name"): String  { 
        val result = repository.getText(node, "name")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun phone(defaultValue: String = "Phone number"): String  { 
        val result = repository.getText(node, "phone")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun residentContact(defaultValue: String = "Resident contact"): String  { 
        val result = repository.getText(node, "residentContact")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun preferredEmail(defaultValue: String = "Preferred email"): String  { 
        val result = repository.getText(node, "preferredEmail")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun preferredPhone(defaultValue: String = "Preferred phone number"): String  { 
        val result = repository.getText(node, "preferredPhone")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun subscribeToAllResiNotifications(defaultValue: String = "Subscribe to all residence communications"): String  { 
        // The key string, not the method name, is what reaches the repository. Renaming a method
        // leaves lookups unaffected as long as its key literal stays unchanged.
        val result = repository.getText(node, "subscribeToAllResiNotifications")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun residentInformation(defaultValue: String = "Resident Information"): String  { 
        val result = repository.getText(node, "residentInformation")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun chatWithUsLabel(defaultValue: String = "Chat with us to update any information"): String  { 
        val result = repository.getText(node, "chatWithUsLabel")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun callUsLabel(defaultValue: String = "Call us to update any information"): String  { 
        val result = repository.getText(node, "callUsLabel")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun callUs(defaultValue: String = "Call us"): String  { 
        val result = repository.getText(node, "callUs")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun preferredContactCallDescription(defaultValue: String = "Resident contact information is missing. Call to us to update the information."): String  { 
        // The call and chat variants of the preferred-contact message live under different keys.
        // The caller picks one; this class does not choose between them.
        val result = repository.getText(node, "preferredContactCallDescription")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun preferredContactChatDescription(defaultValue: String = "Resident contact information is missing. Chat with us to update the information."): String  { 
        val result = repository.getText(node, "preferredContactChatDescription")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun emergencyContactChatDescription(defaultValue: String = "Emergency contact information is missing. Chat with us to update the information."): String  { 
        // The emergency-contact chat and call texts are stored under separate keys and resolved
        // independently. One can be filled in while the other falls back to its default.
        val result = repository.getText(node, "emergencyContactChatDescription")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun emergencyContactCallDescription(defaultValue: String = "Emergency contact information is missing. Call to us to update the information."): String  { 
        val result = repository.getText(node, "emergencyContactCallDescription")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun switchToResiViewMessage(defaultValue: String = "Manage your residence profile, notifications, and home."): String  { 
        // The residence and trip view messages are looked up independently. Neither call depends
        // on the other having run, so they can be fetched in any order.
        val result = repository.getText(node, "switchToResiViewMessage")
        return if (result.isEmpty()) defaultValue else result
        }

    public fun switchToTripViewMessage(defaultValue: String = "Manage your traveler profile, notifications, and preferences."): String  { 
        val result = repository.getText(node, "switchToTripViewMessage")
        return if (result.isEmpty()) defaultValue else result
        }
}

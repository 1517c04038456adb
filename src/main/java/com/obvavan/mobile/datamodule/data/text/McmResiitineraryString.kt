/*
 * Supplies itinerary screen labels. Each method reads its label from a TextRepository under the
 * node fixed at construction, using a key string equal to the method's own name. Every method
 * falls back to its defaultValue argument when the repository returns an empty string. The title
 * method also passes the chosen text through replacePlaceholders with values the caller supplies.
 * No state is kept beyond the repository and node, so calls can come in any order, and each call
 * queries the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Both fields are fixed for the life of the instance, and node is passed unchanged as the first
 * argument of every getText call below.
 */
class McmResiitineraryString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun additionalTitle_DropoffLocation(defaultValue: String = "Dropoff location:"): String {
        // The key literal is what the repository is queried with, so renaming the method alone
        // does not change which text is read.
        val text = repository.getText(node, "additionalTitle_DropoffLocation")
        // ifEmpty only checks for zero length, so a stored value made of spaces is returned as is
        // instead of the default "Dropoff location:".
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_Duration(defaultValue: String = "Duration:"): String {
        val text = repository.getText(node, "additionalTitle_Duration")
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_NoOfGuests(defaultValue: String = "Number of guests:"): String {
        val text = repository.getText(node, "additionalTitle_NoOfGuests")
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_PickupLocation(defaultValue: String = "Pickup location:"): String {
        val text = repository.getText(node, "additionalTitle_PickupLocation")
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_PickupTime(defaultValue: String = "Pick up time:"): String {
        val text = repository.getText(node, "additionalTitle_PickupTime")
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_StartTime(defaultValue: String = "Activity tour start time:"): String {
        val text = repository.getText(node, "additionalTitle_StartTime")
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_TotalCost(defaultValue: String = "Total cost:"): String {
        val text = repository.getText(node, "additionalTitle_TotalCost")
        return text.ifEmpty { defaultValue }
    }

    fun additionalTitle_Vendor(defaultValue: String = "Vendor:"): String {
        val text = repository.getText(node, "additionalTitle_Vendor")
        return text.ifEmpty { defaultValue }
    }

    fun cancelled(defaultValue: String = "Cancelled"): String {
        val text = repository.getText(node, "cancelled")
        return text.ifEmpty { defaultValue }
    }

    fun completed(defaultValue: String = "Completed"): String {
        val text = repository.getText(node, "completed")
        return text.ifEmpty { defaultValue }
    }

    fun confirmed(defaultValue: String = "Confirmed"): String {
        val text = repository.getText(node, "confirmed")
        return text.ifEmpty { defaultValue }
    }

    fun event(defaultValue: String = "Event"): String {
        val text = repository.getText(node, "event")
        return text.ifEmpty { defaultValue }
    }

    fun facility(defaultValue: String = "Facility"): String {
        val text = repository.getText(node, "facility")
        return text.ifEmpty { defaultValue }
    }

    fun interested(defaultValue: String = "Interested"): String {
        val text = repository.getText(node, "interested")
        return text.ifEmpty { defaultValue }
    }

    fun pending(defaultValue: String = "Pending"): String {
        val text = repository.getText(node, "pending")
        return text.ifEmpty { defaultValue }
    }

    fun request(defaultValue: String = "Request"): String {
        val text = repository.getText(node, "request")
        return text.ifEmpty { defaultValue }
    }

    fun title(
        propertyName: String,
        unitNo: String,
        defaultValue: String = "{property_name}, unit {unit_no}",
    ): String {
        // The map keys must match the brace-wrapped names in the template, here property_name and
        // unit_no. For example, title("Tower A", "12") builds property_name to "Tower A" and
        // unit_no to "12".
        val map = mapOf(
            "property_name" to propertyName,
            "unit_no" to unitNo,
        )
        val text = repository.getText(node, "title")
        // The fallback is chosen before substitution, so the default template goes through the
        // same placeholder replacement as a stored text would.
        return replacePlaceholders(text.ifEmpty { defaultValue }, map)
    }

    fun viewCurrent(defaultValue: String = "View current"): String {
        val text = repository.getText(node, "viewCurrent")
        return text.ifEmpty { defaultValue }
    }

    fun viewPast(defaultValue: String = "View past"): String {
        val text = repository.getText(node, "viewPast")
        return text.ifEmpty { defaultValue }
    }
}

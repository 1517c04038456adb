/*
 * Builds the AXP wire format for service requests. It maps internal request names to display names
 * and turns housekeeping requests into one basket of AxpRequest items that share a profile id.
 * Both the repository and the use cases call this object directly.
 */
package com.obvavan.mobile.kmp.features.axp.repository

import com.obvavan.mobile.kmp.features.axp.model.data.HousekeepingRequest
import com.obvavan.mobile.kmp.features.axp.model.request.AxpHousekeepingBasket
import com.obvavan.mobile.kmp.features.axp.model.request.AxpRequest
import com.obvavan.mobile.kmp.features.axp.model.request.FieldsData
import com.obvavan.mobile.kmp.utils.toJsonObject

internal object ServiceRequestMapper {

    /**
     * Converts internal service request names to display names expected by AXP service
     */
    fun toServiceDisplayName(requestName: String): String {
        // Three names have fixed display forms. Any other name is split on underscores and each
        // word gets its first character uppercased, so "extra_towels" becomes "Extra Towels". The
        // rest of each word keeps its case, and two underscores in a row leave an empty word,
        // which gives a double space.
        return when (requestName) {
            "turn_down_service" -> "Turn-Down Service"
            "wake_up_call" -> "Wake-Up Call"
            "request_valet" -> "Valet Parking"
            else -> {
                // Convert to title case for display
                requestName.split("_")
                    .joinToString(" ") { word ->
                        word.replaceFirstChar { it.uppercase() }
                    }
            }
        }
    }

    /**
     * Creates AXP housekeeping basket from list of requests
     */
    internal fun createHousekeepingBasket(
        profileId: String,
        requests: List<HousekeepingRequest>
    ): AxpHousekeepingBasket {
        // Each request becomes one AxpRequest in the same order, so an empty list yields an empty
        // basket, and every item has status "open".
        val axpRequests = requests.map { request ->
            AxpRequest(
                profileId = profileId,
                locationId = request.locationId,
                requestName = toServiceDisplayName(request.requestName),
                startAt = request.startAt,
                fieldsData = FieldsData(
                    buildMap {
                        put("requestedNow", if (request.isUrgent) "Yes" else "No")
                        put("quantity", request.guestCount.toString())
                        put("typeOfRoom", request.priority)
                        // The size key is added only when guestComments is non-empty. guestCount,
                        // priority and isUrgent always appear, with isUrgent written as "Yes" or
                        // "No".
                        if (request.guestComments.isNotEmpty()) {
                            put("size", request.guestComments)
                        }
                    }.toJsonObject()
                ),
                confirmationNumber = request.confirmationNumber,
                status = "open",
                device = when {
                    // A null or empty serviceDetails marks the item as "Mobile App", and any other
                    // value marks it as "Tablet".
                    request.serviceDetails.isNullOrEmpty() -> "Mobile App"
                    else -> "Tablet"
                },
                guestComments = request.specialInstructions
            )
        }


        return AxpHousekeepingBasket(basketItems = axpRequests)
    }
}

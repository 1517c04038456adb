/*
 * Converts a legacy BFF preferences response into the app's PreArrivalPreferences model and throws
 * instead of returning when the response is unsuccessful or has no data.
 */
package com.obvavan.mobile.kmp.features.legacyBff.repository

import com.obvavan.mobile.kmp.features.legacyBff.model.data.AdditionalGuest
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.model.response.PreArrivalPreferencesResponse

class LegacyBffRequestMapper {

    fun toPreArrivalPreferences(preArrivalPreferencesResponse: PreArrivalPreferencesResponse): PreArrivalPreferences {
        // Both failure cases throw an Exception whose message is the response's errorCode, so
        // callers handle failure by catching.
        if (!preArrivalPreferencesResponse.success || preArrivalPreferencesResponse.data == null) {
            throw Exception(preArrivalPreferencesResponse.errorCode)
        }

        val additionalGuests = preArrivalPreferencesResponse.data?.guests?.map { additionalGuest ->
            AdditionalGuest(
                guestId = additionalGuest.id,
                firstName = additionalGuest.firstName.orEmpty(),
                lastName = additionalGuest.lastName.orEmpty(),
                safIsChild = additionalGuest.isMinor,
                age = additionalGuest.birthYear?.let { AdditionalGuest.currentYear() - it } ?: 0,
                createdByGuest = additionalGuest.createdByGuest
            )
        }

        // The check at the top already ruled out null data before these reads.
        return PreArrivalPreferences(
            guestEta = preArrivalPreferencesResponse.data!!.guestEta,
            stayReasonIds = preArrivalPreferencesResponse.data!!.stayReasonIds,
            guests = additionalGuests,
            comments = preArrivalPreferencesResponse.data!!.comments
        )
    }
}

/*
 * Fetches and updates a reservation's pre-arrival preferences and lists the available stay reasons
 * through LegacyBffApi, passing each propertyId as the API's cookie argument. Preference reads and
 * writes both pass the API response through LegacyBffRequestMapper.toPreArrivalPreferences, so an
 * unsuccessful or data-less response reaches callers as a thrown Exception. Stay reasons are
 * instead flattened here from the grouped API data.
 */
package com.obvavan.mobile.kmp.features.legacyBff.repository

import com.obvavan.mobile.kmp.features.axp.repository.BrandStayReasonsMapper
import com.obvavan.mobile.kmp.features.legacyBff.api.LegacyBffApi
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.model.data.StayReason
import com.obvavan.mobile.kmp.features.legacyBff.model.request.AdditionalGuestRequest
import com.obvavan.mobile.kmp.features.legacyBff.model.request.PreArrivalPreferencesRequest

internal class DefaultLegacyBffRepository(
    private val legacyBffApi: LegacyBffApi,
    private val stayReasonsMapper: BrandStayReasonsMapper,
    private val legacyBffRequestMapper: LegacyBffRequestMapper
) : LegacyBffRepository {

    suspend fun getPreArrivalPreferences(
        propertyId: String,
        reservationId: String
    ): PreArrivalPreferences {
        val preArrivalPreferences = legacyBffApi.getPreArrivalPreferences(
            cookie = propertyId,
            reservationId = reservationId
        )
        return legacyBffRequestMapper.toPreArrivalPreferences(preArrivalPreferences)
    }

    suspend fun getStayReasons(
        propertyId: String
    ): List<StayReason> {
        val response = legacyBffApi.getStreyReason(cookie = propertyId)
        val mapStayReason: List<StayReason> = buildList {
            // Each group's options go into one flat list, and each option is tagged with its
            // group's reasonType. A null data or options list adds nothing, and missing fields
            // become empty strings. For example, groups with 2 and 3 options give 5 entries in
            // that order.
            response.data?.forEach { stayReasonTemp ->
                stayReasonTemp.options?.forEach { reason ->
                    val stayReason = StayReason(
                        id = reason.id.orEmpty(),
                        displayName = reason.displayName.orEmpty(),
                        reasonType = stayReasonTemp.reasonType.orEmpty()
                    )
                    add(stayReason)
                }
            }
        }

        return mapStayReason
    }

    suspend fun updatePreArrivalPreferences(
        propertyId: String,
        reservationId: String,
        preferences: PreArrivalPreferences
    ): PreArrivalPreferences {
        // Null guests stay null rather than becoming an empty list. safIsChild is sent as isMinor,
        // and only birthYear is sent, not the local age.
        val additionalGuests = preferences.guests?.map { additionalGuest ->
            AdditionalGuestRequest(
                id = additionalGuest.guestId,
                firstName = additionalGuest.firstName,
                lastName = additionalGuest.lastName,
                isMinor = additionalGuest.safIsChild,
                birthYear = additionalGuest.birthYear
            )
        }

        val response =
            legacyBffApi.updatePreArrivalPreferences(
                cookie = propertyId,
                reservationId = reservationId,
                data = PreArrivalPreferencesRequest(
                    guestEta = preferences.guestEta,
                    stayReasonIds = preferences.stayReasonIds,
                    comments = preferences.comments,
                    guests = additionalGuests
                )
            )
        // The returned preferences come from the server response, not from the preferences passed
        // in.
        return legacyBffRequestMapper.toPreArrivalPreferences(response)
    }
}

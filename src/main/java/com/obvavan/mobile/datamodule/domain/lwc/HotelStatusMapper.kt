/*
 * Converts a hotel status response, made of an overall text plus per-property entries, into domain
 * models. The list overload handles the properties and is public, so a bare list can also be
 * mapped on its own.
 */
package com.obvavan.mobile.datamodule.domain.lwc

import com.obvavan.mobile.datamodule.data.lwc.model.HotelStatusOverallResponse
import com.obvavan.mobile.datamodule.data.lwc.model.HotelStatusResponse
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatus
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatusOverall

class HotelStatusMapper{

    fun map(response: HotelStatusOverallResponse): HotelStatusOverall {
        return HotelStatusOverall(
            hotelStatusText = response.hotelStatusText.orEmpty(),
            properties = map(response.properties),
        )
    }

    /**
     * A null list yields an empty list. Strings default to empty, but overall stays null when
     * statuses is missing or has no overall value.
     */
    fun map(responses: List<HotelStatusResponse>?): List<HotelStatus> {
        return responses.orEmpty().map {
            HotelStatus(
                hotelName = it.hotelName.orEmpty(),
                hotelCode = it.hotelCode.orEmpty(),
                country = it.country.orEmpty(),
                region = it.region.orEmpty(),
                overall = it.statuses?.overall,
                summary = it.statuses?.summary.orEmpty(),
            )
        }
    }
}

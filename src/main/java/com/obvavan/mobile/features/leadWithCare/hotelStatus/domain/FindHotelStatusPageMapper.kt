/*
 * Turns a domain HotelStatus into the list row shown for one hotel. The mapping sits in the
 * companion, so both use cases call it without an instance, while the class itself only carries
 * the TextRepository they read strings from.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.domain

import com.obvavan.mobile.datamodule.data.propertyContent.lwc.LwcIndicatorColorType
import com.obvavan.mobile.datamodule.domain.lwc.model.HotelStatus
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.PropertyHotelStatusClick
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryIcon
import com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview.UiHotelStatusSummaryItem

class FindHotelStatusPageMapper(
    val textProvider: TextRepository,
) {
    companion object {
        fun toSummaryItem(hotelStatus: HotelStatus) =
            UiHotelStatusSummaryItem(
                id = hotelStatus.hotelCode,
                hotelCode = hotelStatus.hotelCode,
                hotelTitle = hotelStatus.hotelName,
                overallStatus = hotelStatus.overall?.status.orEmpty(),
                icons =
                    hotelStatus.summary.map {
                        // isClosed is true only for a Red indicator, so a summary with a Red entry
                        // and an entry of any other color maps to icons flagged true and false.
                        UiHotelStatusSummaryIcon(it.icon, it.indicatorColor == LwcIndicatorColorType.Red)
                    },
                clickAction = PropertyHotelStatusClick(hotelStatus.hotelCode),
            )
    }
}

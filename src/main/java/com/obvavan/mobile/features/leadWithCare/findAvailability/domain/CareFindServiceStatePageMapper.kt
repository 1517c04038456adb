package com.obvavan.mobile.features.leadWithCare.findAvailability.domain

import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyCareService
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyLeadWithCare
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiCareDisclaimer
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem
import com.obvavan.mobileapp.R

class CareFindServiceStatePageMapper(private val textProvider: TextRepository) {

    companion object {
        /**
         * Always yields at least the hotel header and the disclaimer, even when care is null.
         * Missing labels become empty strings. Order: header, then summary rows each followed by a
         * divider, then the disclaimer.
         */
        fun buildPageItems(care: PropertyLeadWithCare?): ArrayList<Any> = ArrayList<Any>().apply {
            val hotelLabel = care?.statuses?.generalHotel?.label
                ?: ""
            add(UiServiceStateHotelHeader(title = hotelLabel))
            // General hotel summary
            care?.statuses?.generalHotel?.summary?.forEachIndexed { index, summary ->
                add(
                    UiServiceStateHAlignedItem(
                        id = "GeneralHotel$index",
                        icon = summary.icon,
                        title = summary.label ?: "",
                        state = summary.status ?: ""
                    )
                )
                // Every row gets a divider, the last one included. Divider ids reuse the row
                // index, e.g. "GeneralHotelDivider0", so they stay apart from row ids.
                add(
                    createDivider("GeneralHotelDivider$index")
                )
            }

            // Care disclaimer
            add(UiCareDisclaimer(title = care?.disclaimer ?: ""))
        }

        /**
         * Ids are prefixed with the tab type name, giving "<name>0" and "<name>Divider0", so rows
         * of different tabs never share an id.
         */
        private fun createSummaryItems(
            service: PropertyCareService?,
            type: FindServiceTabType
        ): ArrayList<Any> = ArrayList<Any>().apply {
            service?.summary?.forEachIndexed { index, summary ->
                add(
                    UiServiceStateVAlignedItem(
                        id = "${type.name}$index",
                        icon = summary.icon,
                        title = summary.label ?: "",
                        state = summary.status ?: ""
                    )
                )
                add(
                    createDivider("${type.name}Divider$index")
                )
            }
        }

        private fun createDivider(id: String) =
            UiRecyclerViewDivider(id, R.color.divider_light)
    }
}

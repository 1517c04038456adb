/*
 * Turns a property's care content into a titled page of tabs, each a CareFindServiceStateUiModel
 * whose items are recycler rows. map builds the tabs in a fixed order: general hotel, dining, then
 * three groups that only have summaries. The general hotel rows come from the companion's
 * buildPageItems, which needs no TextRepository and so can run without a mapper. Each row gets a
 * string id built from its group and position, so ids stay distinct within a tab.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability.domain

import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyCareDining
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyCareService
import com.obvavan.mobile.features.leadWithCare.findAvailability.CareFindServiceStateUiModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.CareServiceStateHAlignedHeaderClick
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedHeader
import com.obvavan.mobile.datamodule.data.propertyContent.lwc.PropertyLeadWithCare
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiCareDisclaimer
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHAlignedItem
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateHotelHeader
import com.obvavan.mobile.features.leadWithCare.findAvailability.recyclerview.UiServiceStateVAlignedItem
import com.obvavan.mobileapp.R

class CareFindServiceStatePageMapper(private val textProvider: TextRepository) {

    /**
     * One tab for the general hotel, one for dining with a header per outlet, and one for each
     * other service group; items holds the tabs.
     */
    fun map(care: PropertyLeadWithCare?): CareFindServiceStateUiModel {
        // A null care or a missing group still yields every tab, with an empty label. Its rows are
        // empty too, except on the general tab, which always gets its header and disclaimer.
        val statuses = care?.statuses
        // The list is typed Any so the tabs can sit in the same items field that rows use; the
        // pager adapter later keeps only the CareFindServiceStateUiModel entries.
        val tabs = arrayListOf<Any>(
            CareFindServiceStateUiModel(statuses?.generalHotel?.label ?: "", buildPageItems(care)),
            CareFindServiceStateUiModel(statuses?.dining?.label ?: "", buildDiningItems(statuses?.dining)),
            CareFindServiceStateUiModel(statuses?.facilitiesServicesActivities?.label ?: "",
                createSummaryItems(statuses?.facilitiesServicesActivities, FindServiceTabType.FacilitiesServicesActivities)),
            CareFindServiceStateUiModel(statuses?.family?.label ?: "", createSummaryItems(statuses?.family, FindServiceTabType.Family)),
            CareFindServiceStateUiModel(statuses?.meetingsAndEvents?.label ?: "",
                createSummaryItems(statuses?.meetingsAndEvents, FindServiceTabType.MeetingsAndEvents))
        )
        // The outer model's title comes from a text lookup, not from the content, and its items
        // are the tabs themselves rather than rows.
        return CareFindServiceStateUiModel(textProvider.getText("lwc", "availableService"), tabs)
    }

    // Each outlet gets a header that opens its restaurant, followed by its summary rows.
    private fun buildDiningItems(dining: PropertyCareDining?): ArrayList<Any> = ArrayList<Any>().apply {
        // filterNotNull runs before indexing, so index counts only present outlets: with outlets
        // [A, null, B], B gets index 1 and its header id ends in Header1.
        dining?.outlets?.filterNotNull()?.forEachIndexed { index, outlet ->
            val outletId = outlet.id ?: ""
            // A missing outlet id becomes an empty string in the click action, so the header still
            // binds and still emits a click.
            add(UiServiceStateHAlignedHeader("${FindServiceTabType.Dining.name}Header$index", outlet.name ?: "",
                CareServiceStateHAlignedHeaderClick(outletId)))
            // Null summary entries are not skipped; each becomes a row with no icon and an empty
            // label and status. Row ids combine outlet and row index, so the third row of the
            // second outlet ends in 1-2 and stays distinct from the rows of other outlets.
            outlet.summary?.forEachIndexed { row, summary ->
                add(UiServiceStateHAlignedItem("${FindServiceTabType.Dining.name}$index-$row", summary?.icon,
                    summary?.label ?: "", summary?.status ?: ""))
            }
            // Dining puts one divider after each outlet's block, while the other groups put one
            // after every row.
            add(createDivider("${FindServiceTabType.Dining.name}Divider$index"))
        }
    }

    companion object {
        /**
         * Every general tab starts with a header and ends with the disclaimer, even when care is
         * null, so it always has at least two rows.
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
                        icon = summary?.icon,
                        title = summary?.label ?: "",
                        state = summary?.status ?: ""
                    )
                )
                // A divider follows each summary row, including the last one, which sits just
                // before the disclaimer.
                add(
                    createDivider("GeneralHotelDivider$index")
                )
            }

            // Care disclaimer
            add(UiCareDisclaimer(title = care?.disclaimer ?: ""))
        }

        private fun createSummaryItems(
            service: PropertyCareService?,
            type: FindServiceTabType
        ): ArrayList<Any> = ArrayList<Any>().apply {
            // The rows here are vertically aligned, while the general and dining tabs use
            // horizontally aligned ones. Ids carry the tab type's name, so the three groups that
            // share this function stay apart: index 2 gives that name plus 2, and that name plus
            // Divider2.
            service?.summary?.forEachIndexed { index, summary ->
                add(
                    UiServiceStateVAlignedItem(
                        id = "${type.name}$index",
                        icon = summary?.icon,
                        title = summary?.label ?: "",
                        state = summary?.status ?: ""
                    )
                )
                add(
                    createDivider("${type.name}Divider$index")
                )
            }
        }

        /**
         * All dividers share one light divider colour and differ only in id.
         */
        private fun createDivider(id: String) =
            UiRecyclerViewDivider(id, R.color.divider_light)
    }
}

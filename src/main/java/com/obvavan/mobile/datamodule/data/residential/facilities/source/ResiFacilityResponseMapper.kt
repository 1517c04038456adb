/*
 * Converts the common-areas API response into a ResiFacilitiesWrapper. The public map walks each
 * common area, and private overloads turn areas, business-hour records and attachments into
 * ResiFacility, ResiOpenHours and Attachment. Missing strings become empty, a missing bookable
 * flag becomes false and a missing maximum duration becomes 0. Day names become ISO day numbers,
 * and attachment download URLs are built from apiBaseUrl.
 */
package com.obvavan.mobile.datamodule.data.residential.facilities.source

import com.obvavan.core.extensions.parseTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities.ResiCommonAreasResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities.ResiCommonAreasWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities.ResiCommonBusinessHoursRecordResponse
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacilitiesWrapper
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacility
import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiOpenHours
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

class ResiFacilityResponseMapper(
    private val apiBaseUrl: String,
    private val formatter: DateTimeFormatter
) : Mapper<ResiCommonAreasWrapperResponse, ResiFacilitiesWrapper> {

    /**
     * A null commonAreas list yields a wrapper with an empty facilities list rather than failing.
     */
    override fun map(item: ResiCommonAreasWrapperResponse): ResiFacilitiesWrapper {
        return ResiFacilitiesWrapper(
            facilities = item.commonAreas?.map { map(it) }.orEmpty(),
        )
    }

    /**
     * If commonArea itself is null, every string field is empty, bookable is false, openHours is
     * empty and maximumDuration is 0, but attachments are still read from item.attachments.
     */
    private fun map(item: ResiCommonAreasResponse): ResiFacility {
        return ResiFacility(
            id = item.commonArea?.id.orEmpty(),
            name = item.commonArea?.name.orEmpty(),
            imageUrl = when {
                // Takes the first non-empty image URL in order 1, 2, 3; for example, imageUrl1 ""
                // and imageUrl2 "a.jpg" give "a.jpg".
                !item.commonArea?.imageUrl1.isNullOrEmpty() -> item.commonArea?.imageUrl1.orEmpty()
                !item.commonArea?.imageUrl2.isNullOrEmpty() -> item.commonArea?.imageUrl2.orEmpty()
                !item.commonArea?.imageUrl3.isNullOrEmpty() -> item.commonArea?.imageUrl3.orEmpty()
                else -> ""
            },
            description = if (item.commonArea?.description.isNullOrEmpty()) {
                // A null or empty description falls back to shortDescription.
                item.commonArea?.shortDescription.orEmpty()
            } else {
                item.commonArea?.description.orEmpty()
            },
            location = item.commonArea?.locationName.orEmpty(),
            group = if (item.commonArea?.resourceGroupMapping.isNullOrEmpty()) {
                // Without a resourceGroupMapping, the facility name serves as its group, so
                // ungrouped facilities each form their own group.
                item.commonArea?.name.orEmpty()
            } else {
                item.commonArea?.resourceGroupMapping.orEmpty()
            },
            bookable = (item.commonArea?.bookableByResidents).unboxOrFalse(),
            openHours = mapOpeningHours(item.commonArea?.commonBusinessHours?.records.orEmpty()),
            attachments = item.attachments?.map { map(it) }.orEmpty(),
            maximumDuration = item.commonArea?.maximumDuration ?: 0
        )
    }

    private fun map(item: ResiCommonBusinessHoursRecordResponse): ResiOpenHours {
        // Days are separated by ";", so "Monday;Friday" becomes [1, 5]. A null value gives no
        // days, while an empty string splits into one empty element that maps to 7.
        val daysOfWeek = item.dayOfWeek?.split(";").orEmpty()
        // A missing opening or closing hour is passed to parseTime as an empty string.
        val startTime = formatter.parseTime(item.openingHour.orEmpty())
        val endTime = formatter.parseTime(item.closingHour.orEmpty())

        return ResiOpenHours(
            openingHour = startTime,
            closingHour = endTime,
            daysOfWeek = daysOfWeek.map { it.mapDayOfWeek() }
        )
    }

    private fun map(item: AttachmentsResponse): Attachment {
        return Attachment(
            name = item.name.orEmpty(),
            extension = item.extension.orEmpty(),
            size = item.size.orEmpty(),
            url = item.url.orEmpty(),
            contentDistributionId = item.contentDistributionId.orEmpty(),
            "".takeIf {
                // takeIf returns "" when either the id or the extension is missing; otherwise the
                // elvis builds the URL. For example, id "abc" with extension "pdf" gives
                // apiBaseUrl followed by "api/v1/residential/files/abc.pdf", so apiBaseUrl must
                // end with "/".
                item.contentDistributionId.isNullOrEmpty() || item.extension.isNullOrEmpty()
            } ?: "${apiBaseUrl}api/v1/residential/files/${item.contentDistributionId}.${item.extension}"
        )
    }

    // ISO day numbers; Sunday and unrecognised values map to 7
    private fun String.mapDayOfWeek(): Int {
        // Matching ignores case, so "FRIDAY" gives 5, but spaces are not trimmed, so " friday"
        // gives 7.
        return when (lowercase()) {
            "saturday" -> 6
            "friday" -> 5
            "monday" -> 1
            "tuesday" -> 2
            "wednesday" -> 3
            "thursday" -> 4
            else -> 7
        }
    }

    private fun mapOpeningHours(items: List<ResiCommonBusinessHoursRecordResponse>): List<ResiOpenHours> {
        // Records keep their response order, one ResiOpenHours per record.
        return items.map { map(it) }
    }
}

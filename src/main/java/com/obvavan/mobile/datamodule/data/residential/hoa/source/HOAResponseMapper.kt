/*
 * Converts the HOA API wrapper response into domain models, replacing missing strings with empty
 * ones so the models carry no null text where the code uses orEmpty(). The top-level map walks the
 * wrapper's four lists, drops null entries and hands each element to the overload for its type.
 * Meeting entries also use the attachment mapper and the private String extension, which decodes
 * the event address JSON with the injected Gson. The formatter, base URL and Gson are fixed at
 * construction and no state changes between calls.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.source

import com.obvavan.core.extensions.formatDateTimeFromStrings
import com.obvavan.core.extensions.parseDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.EventAddressResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOABoardMembersAndStuffResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOAMeetingWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOAMembersResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.HOAWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa.isHidden
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOABoardMembersAndStuff
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMeeting
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAMembers
import com.obvavan.mobile.datamodule.data.residential.hoa.model.HOAWrapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.EventAddress
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * apiBaseUrl is joined directly before "api/v1/...", so it needs a trailing slash for attachment
 * file URLs to be well formed.
 */
class HOAResponseMapper(
    private val apiBaseUrl: String,
    private val formatter: DateTimeFormatter,
    private val gson: Gson
) : Mapper<HOAWrapperResponse, HOAWrapper> {

    override fun map(item: HOAWrapperResponse): HOAWrapper {
        // Entries with neither meeting nor boardMeeting are dropped here, because mapping them
        // would give a meeting whose fields are all empty or null.
        fun mapHOAMeetings(item: HOAWrapperResponse) = item
            .meetings.orEmpty().filterNotNull()
            .filter { it.meeting != null || it.boardMeeting != null }
            .map { map(it) }

        fun mapBoardMembersAndStuffs(item: HOAWrapperResponse) = item
            .boardMembersAndStuff.orEmpty().filterNotNull()
            .map { map(it) }

        fun mapResidentOwnersBoardMembers(item: HOAWrapperResponse) = item
            .residentOwnersBoardMembersAndStuff.orEmpty().filterNotNull()
            .map { map(it) }

        fun mapHOAMembers(item: HOAWrapperResponse) = item
            .hoaMembers.orEmpty().filterNotNull()
            .map { map(it) }

        return HOAWrapper(
            hoaMeetings = mapHOAMeetings(item),
            boardMembersAndStuff = mapBoardMembersAndStuffs(item),
            residentOwnersBoardMembersAndStuff = mapResidentOwnersBoardMembers(item),
            hoaMembers = mapHOAMembers(item)
        )
    }

    fun map(item: HOAMeetingWrapperResponse): HOAMeeting {
        // The meeting record wins over boardMeeting; the board meeting is read only when meeting
        // is null. It stays nullable because this public overload can be called without the filter
        // above.
        val meeting = item.meeting ?: item.boardMeeting
        val requestDate = meeting?.requestDate.orEmpty()
        val time = meeting?.time.orEmpty()

        fun parseStartTimeOfTheEvent() = formatter.parseDateTime(time, requestDate)
        // A null meeting gives empty endDate and endTime, so the first branch returns null.
        fun parseEndTimeOfTheEvent() =
            meeting.let {
                val endDate = it?.endDate.orEmpty()
                val endTime = it?.endTime.orEmpty()
                when {
                    // A missing end time means no end at all, even when an end date is present.
                    endTime.isEmpty() -> null
                    // without an end date the end time falls on the request date
                    endDate.isEmpty() -> formatter.parseDateTime(endTime, requestDate)
                    else -> formatter.parseDateTime(endTime, endDate)
                }
            }

        return HOAMeeting(
            id = meeting?.id.orEmpty(),
            shortDescription = meeting?.shortDescription.orEmpty(),
            shortDescriptionTitle = meeting?.shortDescriptionTitle.orEmpty(),
            description = meeting?.description.orEmpty(),
            displayDateTime = formatter.formatDateTimeFromStrings(time, requestDate),
            requestDate = parseStartTimeOfTheEvent(),
            endDateTime = parseEndTimeOfTheEvent(),
            isHidden = meeting.isHidden(),
            imageUrl = meeting?.imageUrl1 ?: meeting?.imageUrl2 ?: meeting?.imageUrl3.orEmpty(),
            status = meeting?.status,
            attachments = item.attachments.orEmpty().map { map(it) },
            eventAddress = meeting?.eventAddress.map(),
            commonArea = meeting?.cases?.records?.firstOrNull()?.commonAreaName,
            thingsToKnow = meeting?.thingsToKnow.orEmpty()
        )
    }


    /**
     * Every text field falls back to an empty string. The three preference fields are turned into
     * booleans with toBoolean().
     */
    fun map(item: HOABoardMembersAndStuffResponse) = HOABoardMembersAndStuff(
        id = item.id.orEmpty(),
        contentDocumentId = item.contentDocumentId.orEmpty(),
        contentVersionId = item.contentVersionId.orEmpty(),
        relatedRecordId = item.relatedRecordId.orEmpty(),
        expiryDate = item.expiryDate.orEmpty(),
        name = item.name.orEmpty(),
        createdById = item.createdById.orEmpty(),
        preferencesAllowOriginalDownload = item.preferencesAllowOriginalDownload.toBoolean(),
        preferencesAllowPDFDownload = item.preferencesAllowPDFDownload.toBoolean(),
        preferencesPasswordRequired = item.preferencesPasswordRequired.toBoolean()
    )

    /**
     * The account name becomes the member's display name.
     */
    fun map(item: HOAMembersResponse) = HOAMembers(
        id = item.id.orEmpty(),
        name = item.accountName.orEmpty(),
        role = item.role.orEmpty()
    )

    private fun map(item: AttachmentsResponse): Attachment {
        fun parseFileURL(): String {
            // A file URL is built only when both the distribution id and the extension are
            // non-empty. For example, id "abc" and extension "pdf" give base +
            // "api/v1/residential/files/abc.pdf"; otherwise fileUrl is an empty string.
            return when {
                (!item.contentDistributionId.isNullOrEmpty() && !item.extension.isNullOrEmpty()) -> "${apiBaseUrl}api/v1/residential/files/${item.contentDistributionId}.${item.extension}"
                else -> ""
            }
        }

        return Attachment(
            name = item.name.orEmpty(),
            extension = item.extension.orEmpty(),
            size = item.size.orEmpty(),
            url = item.url.orEmpty(),
            contentDistributionId = item.contentDistributionId.orEmpty(),
            fileUrl = parseFileURL()
        )
    }

    /**
     * Because this extension is named map, the call meeting?.eventAddress.map() in the meeting
     * mapper resolves to it, and the address arrives as a JSON string.
     */
    private fun String?.map(): EventAddress? {
        if (this == null) return null
        // Malformed JSON, caught as JsonParseException, and a null result from Gson both yield no
        // address instead of an exception.
        val eventAddressResponse = (try {
            gson.fromJson(this, EventAddressResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }) ?: return null

        return EventAddress(
            street = eventAddressResponse.street.orEmpty(),
            province = eventAddressResponse.province.orEmpty(),
            postalCode = eventAddressResponse.postalCode.orEmpty(),
            locationName = eventAddressResponse.locationName.orEmpty(),
            country = eventAddressResponse.country.orEmpty(),
            city = eventAddressResponse.city.orEmpty(),
        )
    }
}

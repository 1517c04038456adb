/*
 * Turns a resident's owned-property API response into the app's ResidentialOwnedProperty model,
 * replacing absent strings with "", absent lists with empty lists and absent flags with false. The
 * public map walks each section of the response and hands every element to a private overload of
 * map, picked by the element's response type. Those overloads parse date and time pairs through
 * the shared DateTimeFormatter and build file URLs from apiBaseUrl. Requests are sorted by time
 * and then passed to ResiRecurringRequestsHelper, which also converts day-of-week and month
 * values. The mapper keeps no state between calls beyond its three constructor values.
 */
package com.obvavan.mobile.datamodule.data.residential.ownedProperties.source

import com.obvavan.core.extensions.formatDateTimeFromStrings
import com.obvavan.core.extensions.parseDateTime
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.CommonAreaBookingWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.NotificationPreferenceResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.OwnedVehicleWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.ParkingSpacesResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.PetsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.RequestsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.ResidentialOwnedPropertyResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.StoragesResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.UnitAccessWrapperResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.canShowOnItinerary
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isCompleted
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isConfirmed
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isHidden
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ownedProperty.isPending
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBooking
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.CommonAreaBookingType
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.OwnedVehicle
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ParkingSpace
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Pet
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiNotificationPreference
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiRequest
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResiUnitAccess
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.ResidentialOwnedProperty
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Storage
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

/**
 * apiBaseUrl is joined to "api/v1/residential/files/" with no separator added, so it must end in
 * "/" to form a valid path. For example, "base/" plus id "abc" gives
 * "base/api/v1/residential/files/abc".
 */
class ResidentialOwnedPropertyMapper(
    private val apiBaseUrl: String,
    private val formatter: DateTimeFormatter,
    private val helper: ResiRecurringRequestsHelper,
) : Mapper<ResidentialOwnedPropertyResponse, ResidentialOwnedProperty> {

    /**
     * Each `::map` reference resolves to the private overload whose parameter matches the list's
     * element type. Requests are sorted by requestDateTime before removeRecurringEvents runs, so
     * the helper always receives them in time order. Bookings are sorted by requestDateTime and
     * unit accesses by accessUntil. sortedBy is stable, so entries with equal keys keep the order
     * the response gave them. hasResponse is set to true on every mapped result, whatever the
     * content. If resident or ownedProperty is missing, the id, image URL, customer type, contact
     * and association fields all become "".
     */
    override fun map(item: ResidentialOwnedPropertyResponse) = ResidentialOwnedProperty(
        ownedPropertyId = item.resident?.ownedProperty?.id ?: "",
        ownedVehicles = item.ownedVehicles?.map(::map) ?: emptyList(),
        pets = item.pets?.map(::map) ?: emptyList(),
        storages = item.storages?.map(::map) ?: emptyList(),
        requests = helper.removeRecurringEvents(
            item.requests
                ?.map(::map)?.sortedBy { it.requestDateTime } ?: emptyList()
        ),
        parkingSpaces = item.parkingSpaces?.map(::map) ?: emptyList(),
        commonAreaBookings = item.commonAreaBookings?.map(::map)
            ?.sortedBy { it.requestDateTime } ?: emptyList(),
        unitAccesses = item.unitAccesses?.map(::map)?.sortedBy { it.accessUntil } ?: emptyList(),
        residentImageUrl = item.resident?.ownedProperty?.attributes?.url ?: "",
        hasResponse = true,
        customerType = item.resident?.ownedProperty?.customerType ?: "",
        notificationPreference = map(item.notificationPreferences),
        preferredEmail = item.resident?.ownedProperty?.preferredEmail ?: "",
        preferredPhone = item.resident?.ownedProperty?.preferredPhone ?: "",
        homeOwnerAssociationName = item.resident?.ownedProperty?.homeOwnerAssociationName ?: "",
    )

    /**
     * The vehicle image URL checks only contentDistributionId and appends no extension, unlike the
     * pet, unit access and attachment URLs. Id "abc" gives
     * "<apiBaseUrl>api/v1/residential/files/abc", while a null or empty id gives "".
     */
    private fun map(wrapper: OwnedVehicleWrapperResponse): OwnedVehicle {
        // When the wrapper carries no vehicle, dto is null and every text field falls back to "".
        // The image can still be set from the wrapper's photo.
        val dto = wrapper.ownedVehicle
        return OwnedVehicle(
            id = dto?.id ?: "",
            vehicleType = dto?.vehicleType ?: "",
            model = dto?.model ?: "",
            make = dto?.make ?: "",
            color = dto?.color ?: "",
            licence = dto?.licence ?: "",
            assignedDriver = dto?.assignedDriver ?: "",
            notes = dto?.notes ?: "",
            vehicleImage = "${
                if (!wrapper.profilePhoto?.contentDistributionId.isNullOrEmpty())
                    "${apiBaseUrl}api/v1/residential/files/" +
                            wrapper.profilePhoto?.contentDistributionId
                else ""
            }",
            registrationNumber = dto?.registrationNumber ?: "",
        )
    }

    /**
     * A null active flag becomes false, and null attachment entries are dropped before mapping.
     * The photo URL needs both id and extension, so id "abc" with extension "jpg" gives
     * "<apiBaseUrl>api/v1/residential/files/abc.jpg". If either is null or empty, the result is
     * "".
     */
    private fun map(wrapper: PetsResponse) = Pet(
        id = wrapper.pet?.id ?: "",
        category = wrapper.pet?.category ?: "",
        name = wrapper.pet?.name ?: "",
        active = wrapper.pet?.active.unboxOrFalse(),
        attachments = wrapper.attachments?.filterNotNull()?.map { map(it) } ?: emptyList(),
        profilePhoto = "${
            if (!wrapper.profilePhoto?.contentDistributionId.isNullOrEmpty() && !wrapper.profilePhoto?.extension.isNullOrEmpty())
                "${apiBaseUrl}api/v1/residential/files/" + wrapper.profilePhoto?.contentDistributionId + "." +
                        wrapper.profilePhoto?.extension
            else ""
        }",
    )

    /**
     * Each nullable text field is copied as is, with null becoming "". No parsing or URL building
     * happens here.
     */
    private fun map(dto: StoragesResponse) = Storage(
        id = dto.id ?: "",
        name = dto.name ?: "",
        categories = dto.categories ?: "",
        propertyOwned = dto.propertyOwned ?: "",
        rentedToId = dto.rentedToId ?: "",
        size = dto.size ?: "",
        locationNote = dto.locationNote ?: "",
    )

    /**
     * Time is passed before date to parseDateTime, in the same order for all three pairs. Missing
     * parts are passed as "", and how the formatter handles "" is up to the formatter. A null
     * interval, day of month or week of month becomes 0. A null month is passed to the helper as
     * "".
     */
    private fun map(wrapper: RequestsResponse): ResiRequest {
        val dto = wrapper.request
        // This parsed value is the key the public map sorts requests by. displayDateTime is built
        // separately from the same raw strings, so the shown text and the sort order come from one
        // source.
        val requestTime = formatter.parseDateTime(dto?.requestTime ?: "", dto?.requestDate ?: "")
        // This holds the parse of recurringStartTime and recurringStartDate and feeds
        // recurringStartDateTime.
        val recurringStartEnd = formatter.parseDateTime(
            dto?.recurringStartTime ?: "",
            dto?.recurringStartDate ?: ""
        )
        val recurringEndTime = formatter.parseDateTime(
            dto?.recurringEndTime ?: "",
            dto?.recurringEndDate ?: ""
        )
        // canEdit here counts confirmed, completed or pending requests. Common area bookings
        // leave completed out. dayOfWeek splits on ";", so "A;B" gives two entries, each passed to
        // helper.getDayOfWeek. An empty string gives one entry of "", while a null field gives an
        // empty list.
        return ResiRequest(
            id = dto?.id ?: "",
            accountId = dto?.accountId ?: "",
            createdByDigitalPlatformUser = dto?.createdByDigitalPlatformUser ?: "",
            category = dto?.category ?: "",
            status = RequestStatus.getRequestStatus(wrapper),
            displayDateTime = formatter.formatDateTimeFromStrings(
                dto?.requestTime ?: "",
                dto?.requestDate ?: ""
            ),
            requestDateTime = requestTime,
            canEdit = wrapper.isConfirmed() || wrapper.isCompleted() || wrapper.isPending(),
            description = dto?.description ?: "",
            isHidden = wrapper.isHidden(),
            canShowOnItinerary = wrapper.canShowOnItinerary(),
            recurringStartDateTime = recurringStartEnd,
            recurringEndDateTime = recurringEndTime,
            recurringInterval = dto?.recurringInterval?.toInt() ?: 0,
            recurringType = dto?.recurringType ?: "",
            dayOfWeek = dto?.dayOfWeek?.split(";")?.map { helper.getDayOfWeek(it) } ?: emptyList(),
            dayOfMonth = dto?.dayOfMonth?.toInt() ?: 0,
            weekOfMonth = dto?.weekOfMonth?.toInt() ?: 0,
            monthOfYear = helper.getMonthOfYear(dto?.monthOfYear ?: ""),
            attachments = wrapper.attachments?.filterNotNull()?.map { map(it) } ?: emptyList(),
        )
    }

    /**
     * Every field is a nullable string copied with null becoming "". The imageUrl is used as sent
     * and is not built from apiBaseUrl.
     */
    private fun map(dto: ParkingSpacesResponse) = ParkingSpace(
        id = dto.id ?: "",
        name = dto.name ?: "",
        spotNumber = dto.spotNumber ?: "",
        imageUrl = dto.imageUrl ?: "",
        assignedVehicles = dto.assignedVehicles ?: "",
        locationNote = dto.locationNote ?: "",
    )

    /**
     * requestDateTime is parsed from requestTime and requestDate and drives the sort in the public
     * map. endDateTime comes from endTime and endDate. A missing attributes block sends "" to
     * CommonAreaBookingType.map.
     */
    private fun map(wrapper: CommonAreaBookingWrapperResponse): CommonAreaBooking {
        val dto = wrapper.commonAreaBooking
        val requestTime = formatter.parseDateTime(dto?.requestTime ?: "", dto?.requestDate ?: "")
        // The end time follows the same time-then-date argument order as the request time above.
        val endTime = formatter.parseDateTime(dto?.endTime ?: "", dto?.endDate ?: "")
        return CommonAreaBooking(
            id = dto?.id ?: "",
            commonAreaName = dto?.commonAreaName ?: "",
            commonAreaId = dto?.commonAreaId ?: "",
            description = dto?.description ?: "",
            status = RequestStatus.getCommonAreaBookingStatus(wrapper),
            endDateTime = endTime,
            displayDateTime = formatter.formatDateTimeFromStrings(
                dto?.requestTime ?: "",
                dto?.requestDate ?: ""
            ),
            requestDateTime = requestTime,
            isHidden = wrapper.isHidden(),
            canEdit = wrapper.isConfirmed() || wrapper.isPending(),
            attachments = wrapper.attachments?.filterNotNull()?.map { map(it) } ?: emptyList(),
            type = CommonAreaBookingType.map(dto?.attributes?.type ?: ""),
        )
    }

    /**
     * The start and end values come from separate from and until time/date pairs. displayDateTime
     * is formatted from the until pair, so the shown text is the access end, not its start. The
     * public map sorts unit accesses by accessUntil.
     */
    private fun map(wrapper: UnitAccessWrapperResponse): ResiUnitAccess {
        val dto = wrapper.unitAccess
        val endDateTime = formatter.parseDateTime(
            dto?.accessUntilTime ?: "",
            dto?.accessUntilDate ?: ""
        )
        val startDateTime = formatter.parseDateTime(
            dto?.accessFromTime ?: "",
            dto?.accessFromDate ?: ""
        )
        // accountName is filled only when both names are non-empty. "First" and "Last" give "First
        // Last", while "First" with a null last name gives "". guestName is taken separately from
        // account.name.
        val firstName = dto?.firstName ?: ""
        val lastName = dto?.lastName ?: ""
        return ResiUnitAccess(
            id = dto?.id ?: "",
            accountName = if (firstName.isNotEmpty() && lastName.isNotEmpty()) "$firstName $lastName" else "",
            doNotAllow = dto?.doNotAllow.unboxOrFalse(),
            displayDateTime = formatter.formatDateTimeFromStrings(
                dto?.accessUntilTime ?: "",
                dto?.accessUntilDate ?: ""
            ),
            accessUntil = endDateTime,
            notes = dto?.notes ?: "",
            guestName = dto?.account?.name ?: "",
            imageUrl = "${
                if (!wrapper.profilePhoto?.contentDistributionId.isNullOrEmpty() &&
                    !wrapper.profilePhoto?.extension.isNullOrEmpty()
                ) "${apiBaseUrl}api/v1/residential/files/" +
                        wrapper.profilePhoto?.contentDistributionId + "." +
                        wrapper.profilePhoto?.extension
                else ""
            }",
            status = RequestStatus.getUnitAccessStatus(wrapper),
            accessFrom = startDateTime,
            pendingValidation = dto?.pendingValidation.unboxOrFalse(),
            vendorName = dto?.vendor?.vendorName ?: "",
            recordTypeId = dto?.recordTypeId ?: "",
            accessType = dto?.accessType ?: "",
        )
    }

    /**
     * url is copied from the response, while fileUrl is rebuilt from contentDistributionId and
     * extension. Id "abc" with "pdf" gives "<apiBaseUrl>api/v1/residential/files/abc.pdf", and if
     * either is null or empty, fileUrl is "".
     */
    private fun map(item: AttachmentsResponse) = Attachment(
        name = item.name ?: "",
        extension = item.extension ?: "",
        size = item.size ?: "",
        contentDistributionId = item.contentDistributionId ?: "",
        url = item.url ?: "",
        fileUrl = "${
            if (!item.contentDistributionId.isNullOrEmpty() && !item.extension.isNullOrEmpty())
                "${apiBaseUrl}api/v1/residential/files/" +
                        item.contentDistributionId + "." + item.extension
            else ""
        }",
    )

    /**
     * The parameter is nullable because the public map passes item.notificationPreferences
     * directly, without a null check.
     */
    private fun map(wrapper: NotificationPreferenceResponse?): ResiNotificationPreference {
        // A missing preferences block yields the model's default-constructed value instead of one
        // built field by field.
        if (wrapper == null) return ResiNotificationPreference()

        // Each preference flag that is null in the response becomes false through unboxOrFalse,
        // and a null id becomes "".
        return ResiNotificationPreference(
            id = wrapper.id ?: "",
            commonAreaBookings = wrapper.commonAreaBookings.unboxOrFalse(),
            groceryItems = wrapper.groceryItems.unboxOrFalse(),
            laundryDryCleaning = wrapper.laundryDryCleaning.unboxOrFalse(),
            pickUp = wrapper.pickUp.unboxOrFalse(),
            vehicleServices = wrapper.vehicleServices.unboxOrFalse(),
            unitAccess = wrapper.unitAccess.unboxOrFalse(),
            floristsPlants = wrapper.floristsPlants.unboxOrFalse(),
            keys = wrapper.keys.unboxOrFalse(),
            packagesAndDeliveries = wrapper.packagesAndDeliveries.unboxOrFalse(),
            purchaseAndErrands = wrapper.purchaseAndErrands.unboxOrFalse(),
            residentEvent = wrapper.residentEvent.unboxOrFalse(),
            hoaMeeting = wrapper.hoaMeeting.unboxOrFalse(),
            documents = wrapper.documents.unboxOrFalse(),
        )
    }
}

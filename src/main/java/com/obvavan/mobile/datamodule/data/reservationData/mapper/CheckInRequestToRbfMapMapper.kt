/*
 * Builds the camelCase counterpart of the snake_case check-in map: the same request fields under
 * camelCase keys, with the property code sent as hotelCode, plus a timeStamp formatted when map
 * runs.
 */
package com.obvavan.mobile.datamodule.data.reservationData.mapper

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.CheckInRequest

class CheckInRequestToRbfMapMapper(
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * Returns a new HashMap per call and keeps null fields as null entries. timeStamp is the
     * current time formatted in the request's timezone, so repeated calls differ there. This map
     * has no mobile key or phone number entries, so a field added to CheckInRequest must be added
     * here and in the snake_case mapper separately.
     */
    fun map(checkInRequest: CheckInRequest): Map<String, Any?> = hashMapOf<String, Any?>(
        "locale" to checkInRequest.local,
        "hotelCode" to checkInRequest.propertyCode,
        "reservationId" to checkInRequest.reservationId,
        "email" to checkInRequest.email,
        "firstName" to checkInRequest.firstName,
        "lastName" to checkInRequest.lastName,
        "arrivalDate" to checkInRequest.arrivalDate,
        "arrivalTime" to checkInRequest.arrivalTime,
        "timeStamp" to (dateTimeFormatter as DateTimeFormatterImpl).formatCurrentDate(checkInRequest.timezone),
        "timeZone" to checkInRequest.timezone,
        "noMarketing" to checkInRequest.noMarketing,
        "flightNumber" to checkInRequest.flightNumber,
        "registrationCardText" to checkInRequest.registrationCardText,
        "deviceToken" to checkInRequest.deviceToken,
        "deviceType" to checkInRequest.deviceType,
        "inChina" to checkInRequest.inChina,
        "app" to checkInRequest.app,
        "billingInfo" to checkInRequest.billingInfo,
        "specialRequests" to checkInRequest.specialRequests,
        "hotsosCode" to checkInRequest.hotSosCode,
        "activityName" to checkInRequest.activityName,
        "sendPropertyToAm" to checkInRequest.sendPropertyToAM,
        "notifyEmail" to checkInRequest.notifyEmail,
        "countryCode" to checkInRequest.countryCode,
        "title" to checkInRequest.title
    )
}

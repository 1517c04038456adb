/*
 * Turns a CheckInRequest into a flat map with snake_case keys. Each request field is copied under
 * its own key, and a time_stamp is added from the injected formatter at the moment map runs. The
 * class keeps no state besides the formatter, so one instance can serve any number of requests.
 */
package com.obvavan.mobile.datamodule.data.reservationData.mapper

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.CheckInRequest

class CheckInRequestToAmMapMapper(
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * Each call builds a new HashMap, so key order is not fixed and null fields stay in as keys
     * with null values. Two calls on the same request can differ only in time_stamp, which is
     * formatted in the request's own timezone. Unlike the camelCase mapper, this map also carries
     * mobile_key and phone_number.
     */
    fun map(checkInRequest: CheckInRequest): Map<String, Any?> = hashMapOf<String, Any?>(
        "locale" to checkInRequest.local,
        "property_code" to checkInRequest.propertyCode,
        "reservation_id" to checkInRequest.reservationId,
        "email" to checkInRequest.email,
        "first_name" to checkInRequest.firstName,
        "last_name" to checkInRequest.lastName,
        "arrival_date" to checkInRequest.arrivalDate,
        "arrival_time" to checkInRequest.arrivalTime,
        "time_stamp" to (dateTimeFormatter as DateTimeFormatterImpl).formatCurrentDate(checkInRequest.timezone),
        "time_zone" to checkInRequest.timezone,
        "no_marketing" to checkInRequest.noMarketing,
        "flight_number" to checkInRequest.flightNumber,
        "registration_card_text" to checkInRequest.registrationCardText,
        "device_token" to checkInRequest.deviceToken,
        "device_type" to checkInRequest.deviceType,
        "in_china" to checkInRequest.inChina,
        "app" to checkInRequest.app,
        "billing_info" to checkInRequest.billingInfo,
        "special_requests" to checkInRequest.specialRequests,
        "hotsos_code" to checkInRequest.hotSosCode,
        "activity_name" to checkInRequest.activityName,
        "send_property_to_am" to checkInRequest.sendPropertyToAM,
        "notify_email" to checkInRequest.notifyEmail,
        "country_code" to checkInRequest.countryCode,
        "title" to checkInRequest.title,
        "mobile_key" to checkInRequest.mobileKeyEnabled,
        "phone_number" to checkInRequest.phoneNumber,
    )
}

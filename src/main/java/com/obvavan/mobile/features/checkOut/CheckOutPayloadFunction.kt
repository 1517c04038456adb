/*
 * Turns a check-out request into the flat key-value map the check-out call takes, and passes such
 * a map on to the use case's API. Both jobs sit behind one Function1, picked by the index fixed at
 * construction. When building, the argument p1 is ignored; when submitting, p1 is the payload.
 * Dates, times and the timestamp use English-locale patterns, so the strings do not follow the
 * device language.
 */
package com.obvavan.mobile.features.checkOut

import com.obvavan.mobile.domain.mystay.activityManager.CheckOutRequest
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

// Index 0 builds the check-out payload for the captured request;
// any other index submits the given payload through the captured use case.
class CheckOutPayloadFunction(
    @JvmField val target: Any?,
    @JvmField val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // Throws ClassCastException if the captured target is not a CheckOutRequest. A
                // null reservation still writes the hotel, reservation and name keys, with null
                // values.
                val payload = target as CheckOutRequest
                return HashMap<String, Any?>().apply {
                    put("locale", payload.locale)
                    put("hotelCode", payload.reservation?.mPropertyCode)
                    put("reservationId", payload.reservation?.mConfirmationNumber)
                    put("firstName", payload.reservation?.mReservationFirstName)
                    put("lastName", payload.reservation?.mReservationLastName)
                    put(
                        "arrivalDate",
                        DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH)
                                .print(DateTime(payload.reservation?.mArrivalDate))
                    )
                    put(
                        "departureDate",
                        DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.ENGLISH)
                                .print(DateTime(payload.reservation?.mDepartureDate))
                    )
                    put(
                        "departureTime",
                        payload.checkOutDate?.let {
                            // This is a 24-hour pattern, so a check-out at 2:05 PM becomes
                            // "14:05:00". A null checkOutDate stores null under the key.
                            DateTimeFormat.forPattern("HH:mm:ss")
                                .withLocale(Locale.ENGLISH).print(it)
                        }
                    )
                    // The timestamp is the moment the map is built. It is shown in the property's
                    // zone when one is known and otherwise in the device's default zone. An
                    // unrecognised zone ID makes java.util.TimeZone fall back to GMT.
                    val sdf =
                        SimpleDateFormat("EEEE, d MMMM yyyy, hh:mm:ss a z", Locale.ENGLISH)
                    payload.reservation?.getPropertyTimeZone()?.let { it ->

                        sdf.timeZone = TimeZone.getTimeZone(
                            it
                        )
                    }
                    put("timeStamp", sdf.format(Date()))
                    put(
                        "timeZone",
                        payload.reservation?.getPropertyTimeZone()
                    )
                    put("specialRequests", payload.specialRequests)
                    put("activityName", "mobilecheckout")
                    put("folioEmail", payload.email)
                    put("phoneNumber", payload.phoneNumber)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val payloadMap = p1 as Map<String, Any>
                // Throws ClassCastException if the target is not a WebCheckOutUseCase. The map is
                // passed on unchanged, and the API call's result is returned as is.
                return (target as WebCheckOutUseCase).api.checkOut(payloadMap)
            }
        }
    }
}

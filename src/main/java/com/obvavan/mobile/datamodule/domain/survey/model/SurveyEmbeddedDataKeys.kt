/*
 * Holds the string keys used to name survey embedded data fields, with nested objects grouping the
 * property and booking keys.
 */
package com.obvavan.mobile.datamodule.domain.survey.model

object SurveyEmbeddedDataKeys {

    /**
     * All of these keys are compile-time constants, so callers get the string inlined at use
     * sites.
     */
    const val INTERCEPT_INTERCEPT_ID = "Intercept_Intercept_ID"

    const val AppVersion = "AppVersion"

    const val BuildVersion = "BuildVersion"

    const val OSVersion = "OSVersion"

    const val PLATFORM = "Platform"

    const val PHASE = "Phase"

    const val VISITOR_UUID = "VisitorUUID"

    const val SCREEN = "Screen"

    const val CHANNEL = "Channel"

    object Property {
        const val CODE = "PropertyCode"
    }

    object BookingInformation {
        const val CHECK_IN_DATE = "CheckInDate"
        const val CHECK_OUT_DATE = "CheckOutDate"
        const val ROOM_TYPE = "RoomType"
    }

    const val RESORT = "Resort"

    /**
     * These hold the same strings as the BookingInformation date keys, so either constant names
     * the same field.
     */
    const val CHECK_IN_DATE = "CheckInDate"
    const val CHECK_OUT_DATE = "CheckOutDate"

    const val GUEST_FIRST_NAME = "GuestFirstName"

    const val GUEST_LAST_NAME = "GuestLastName"

    const val GUEST_FULL_NAME = "GuestFullName"

    const val GoldenID = "GoldenID"

    const val STAR_RATING = "StarRating"
}

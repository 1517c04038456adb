/*
 * Each survey type carries a string id, separate from the strings produced by toEmbeddedData.
 */
package com.obvavan.mobile.datamodule.domain.survey.model

enum class SurveyType(val descriptionNodeId: String) {
    CHAT("rateChat"), CHECK_IN("rateCheckIn"), GENERAL("rateApp"), ITINERARY("rateItinerary"), CHECKED_OUT("rateCheckOut"), ON_STAY("rateStay"), POST_BOOKING("postBooking")
}

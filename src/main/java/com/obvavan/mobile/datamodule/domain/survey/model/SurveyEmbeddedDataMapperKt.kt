/*
 * Converts survey types to and from plain strings and defines the phase values; JvmName makes Java
 * callers see these top-level members as statics of SurveyEmbeddedDataMapperKt.
 */
@file:JvmName("SurveyEmbeddedDataMapperKt")

package com.obvavan.mobile.datamodule.domain.survey.model

fun SurveyType.toEmbeddedData(): String = when (this) {
    SurveyType.CHAT -> "Chat"
    SurveyType.CHECK_IN -> "CheckIn"
    SurveyType.GENERAL -> "General"
    SurveyType.ITINERARY -> "Itinerary"
    SurveyType.CHECKED_OUT -> "CheckedOut"
    SurveyType.ON_STAY -> "OnStay"
    SurveyType.POST_BOOKING -> "PostBooking"
}

/**
 * SurveyEmbeddedDataMapper.mapPhase returns this when the check-in flag is null.
 */
const val INSPIRATION_EMBEDDED_DATA = "inspiration"

const val PRE_STAY_EMBEDDED_DATA = "pre-stay"

const val STAY_EMBEDDED_DATA = "With: Stay"

const val POST_STAY_EMBEDDED_DATA = "post-stay"

/**
 * Matching ignores case, so "CheckIn" also gives CHECK_IN; null or unknown input gives null, and
 * both "poststay" and "checkout" yield CHECKED_OUT.
 */
fun String?.toSurveyTypeFromPushRate(): SurveyType? = when (this?.lowercase()) {
    "app" -> SurveyType.GENERAL
    "postbooking" -> SurveyType.POST_BOOKING
    "itinerary" -> SurveyType.ITINERARY
    "chat" -> SurveyType.CHAT
    "checkin" -> SurveyType.CHECK_IN
    "poststay" -> SurveyType.CHECKED_OUT
    "onstay" -> SurveyType.ON_STAY
    "checkout" -> SurveyType.CHECKED_OUT
    else -> null
}

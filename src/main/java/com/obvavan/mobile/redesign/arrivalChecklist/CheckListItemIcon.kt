/*
 * Enumerates the icon kinds a checklist item can show, eight in all.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

enum class CheckListItemIcon {
    DOCUMENT,
    CREDIT_CARD,
    CHECK_IN,
    BOOKING_DETAILS,
    BOARDING_PASS,
    ARRIVAL_TIME,
    EMERGENCY_CONTACT,
    HEALTH_QUESTIONNAIRE
}

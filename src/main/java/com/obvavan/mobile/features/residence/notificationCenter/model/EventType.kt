/*
 * Lists the three kinds of event a notification can refer to.
 */
package com.obvavan.mobile.features.residence.notificationCenter.model

enum class EventType {
    REQUEST,
    UNIT,
    PROPERTY_COMMUNICATION,
}

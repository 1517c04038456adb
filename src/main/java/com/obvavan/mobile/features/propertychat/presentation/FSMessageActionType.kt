/*
 * Enumerates the kinds of action a property chat message can trigger.
 */
package com.obvavan.mobile.features.propertychat.presentation

enum class FSMessageActionType {
    BookingFlow,
    Transport,
    WebPage,
    Unknown
}

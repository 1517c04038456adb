/*
 * Decides whether an access record has lapsed, using a given timezone.
 */
@file:JvmName("ResiUnitAccessKt")

package com.obvavan.mobile.datamodule.data.residential.ownedProperties.model

import com.obvavan.mobile.datamodule.extensions.convertToZoneKeepingTime
import org.joda.time.DateTimeZone

fun ResiUnitAccess.isExpired(timezone: DateTimeZone): Boolean {
    // Access with no end date never expires.
    if (accessUntil == null) return false
    val accessUntilConverted = accessUntil.convertToZoneKeepingTime(timezone)
    // An end equal to the current instant counts as expired, because isAfterNow is then false.
    return !accessUntilConverted.isAfterNow
}

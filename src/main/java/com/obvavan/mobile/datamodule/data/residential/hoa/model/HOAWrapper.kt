/*
 * Groups four HOA lists into one value and adds two checks: whether a meeting's request date comes
 * before today in the property's time zone, and whether all four lists are empty.
 */
package com.obvavan.mobile.datamodule.data.residential.hoa.model

import com.obvavan.mobile.datamodule.extensions.startOfDay
import com.obvavan.mobile.datamodule.extensions.unboxOrTrue
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class HOAWrapper(
    val hoaMeetings: List<HOAMeeting> = emptyList(),
    val boardMembersAndStuff: List<HOABoardMembersAndStuff> = emptyList(),
    val residentOwnersBoardMembersAndStuff: List<HOABoardMembersAndStuff> = emptyList(),
    val hoaMembers: List<HOAMembers> = emptyList()
)

/**
 * Compares against the start of today in the property zone, not the current instant, so a date
 * earlier today does not count as before today; a null requestDate leaves the result to
 * unboxOrTrue.
 */
fun HOAMeeting.isBeforeToday(propertyTimeZone: DateTimeZone): Boolean =
    requestDate?.isBefore(DateTime().withZone(propertyTimeZone).startOfDay())
        .unboxOrTrue()

fun HOAWrapper.isEmpty() =
    hoaMeetings.isEmpty()
        && boardMembersAndStuff.isEmpty()
        && residentOwnersBoardMembersAndStuff.isEmpty()
        && hoaMembers.isEmpty()

/*
 * Wraps a list of BookingComment entries; an empty list is allowed.
 */
package com.obvavan.mobile.kmp.features.bff.model

data class BookingComments(
    val comments: List<BookingComment>
)

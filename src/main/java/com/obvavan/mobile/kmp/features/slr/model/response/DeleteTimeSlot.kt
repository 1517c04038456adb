/*
 * A plain holder for a time-slot deletion status whose status string must always be supplied.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class DeleteTimeSlot(
    val status: String
)

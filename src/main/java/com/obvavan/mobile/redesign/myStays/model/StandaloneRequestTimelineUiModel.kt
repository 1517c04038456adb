/*
 * Groups standalone requests under one displayed time, and `timeMillis` may be null.
 */
package com.obvavan.mobile.redesign.myStays.model

internal data class StandaloneRequestTimelineUiModel(
    val time: String,
    val requests: ArrayList<StandaloneRequestUiModel>,
    val timeMillis: Long?,
)

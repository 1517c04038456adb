/*
 * Groups folio activity items under one date, which is kept as a string rather than a parsed date.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class FolioActivityDate(
    val date: String,
    val items: List<FolioActivityItem>
)

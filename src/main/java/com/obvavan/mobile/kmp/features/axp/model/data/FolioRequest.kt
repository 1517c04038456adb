/*
 * Holds a folio request as read-only strings; only notes and remarks may be null.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

class FolioRequest(
    val startAt: String,
    val locationId: String,
    val confirmationNumber: String,
    val folioEmail: String,
    val billingInfo: String,
    val notes: String?,
    val remarks: String?,
)

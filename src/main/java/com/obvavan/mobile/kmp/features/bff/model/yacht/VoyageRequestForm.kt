/*
 * Describes a request form with required text fields, an untyped mutable fields list and a showNow
 * flag.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageRequestForm(
    val serviceRequestId: String,
    val requestFormName: String,
    val name: String,
    val leadTime: String,
    val confirmationMessage: String,
    val fields: ArrayList<Any>,
    val showNow: Boolean
)

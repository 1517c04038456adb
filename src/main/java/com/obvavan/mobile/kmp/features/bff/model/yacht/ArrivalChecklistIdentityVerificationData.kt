package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * The identity document read for a guest; dates are epoch milliseconds. Fields the scan did not
 * give are null.
 */
class ArrivalChecklistIdentityVerificationData(
    val status: String,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val documentNumber: String?,
    val expiryDate: Long?,
    val issueDate: Long?,
    val placeOfIssue: String?,
    val nationality: String?,
) : ArrivalChecklistData

/*
 * Holds one identity document's details as decoded by kotlinx.serialization; every field is a
 * nullable String, so dates stay unparsed text.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht.response

import kotlinx.serialization.Serializable

@Serializable
public class ArrivalChecklistDocumentResponse(
    public val name: String?,
    public val surname: String?,
    public val gender: String?,
    public val documentNumber: String?,
    public val expiryDate: String?,
    public val issueDate: String?,
    public val placeOfIssue: String?,
    public val nationality: String?,
)

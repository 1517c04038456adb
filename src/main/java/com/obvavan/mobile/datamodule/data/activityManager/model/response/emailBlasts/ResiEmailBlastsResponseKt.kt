/*
 * Converts a parsed DocumentInfoResponse into the DocumentInfo model and turns the status text
 * into a DocumentInfoStatus, or gives null when required fields are missing.
 */
@file:JvmName("ResiEmailBlastsResponseKt")

package com.obvavan.mobile.datamodule.data.activityManager.model.response.emailBlasts

import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfoStatus

fun DocumentInfoResponse.map(): DocumentInfo? {
    // propertyId, documentType and category must all be non-null, and smart casts then pass them
    // on as non-null values.
    return if (propertyId != null && documentType != null && category != null) {
        // Status matching is exact and case-sensitive, so "Active", null or any unknown text all
        // become NEW.
        DocumentInfo(
            url = url,
            status = when (status) {
                "active" -> DocumentInfoStatus.ACTIVE
                "expired" -> DocumentInfoStatus.EXPIRED
                "deleted" -> DocumentInfoStatus.DELETED
                else -> DocumentInfoStatus.NEW
            },
            propertyId = propertyId,
            name = name,
            documentType = documentType,
            contentDistributionId = contentDistributionId,
            category = category,
            extension = extension,
        )
    } else {
        null
    }
}

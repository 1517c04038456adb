/*
 * Parcelable document record held by ResiEmailBlast; toAttachment builds a file link from
 * contentDistributionId and extension only when both are non-empty.
 */
package com.obvavan.mobile.datamodule.data.residential.emailBlasts.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocumentInfo(
    val url: String?,
    val status: DocumentInfoStatus,
    val propertyId: String,
    val name: String?,
    val documentType: String,
    val contentDistributionId: String?,
    val category: String,
    val extension: String?
): Parcelable

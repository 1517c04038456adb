/*
 * Converts file details into an Attachment, turning size into a string (2048 becomes "2048") and
 * adding the caller's upload date.
 */
@file:JvmName("ResiDocumentKt")

package com.obvavan.mobile.datamodule.data.residential.documents.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

fun FileDetails.toAttachment(uploadDate: String): Attachment {
    return Attachment(
        name,
        extension,
        size.toString(),
        url,
        contentDistributionId,
        fileUrl,
        uploadDate
    )
}

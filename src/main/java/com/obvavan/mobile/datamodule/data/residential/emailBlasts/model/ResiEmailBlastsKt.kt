@file:JvmName("ResiEmailBlastsKt")

package com.obvavan.mobile.datamodule.data.residential.emailBlasts.model

import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

/**
 * apiBaseUrl needs a trailing slash: id 42 and extension pdf give
 * <base>api/v1/residential/files/42.pdf.
 */
fun DocumentInfo.toAttachment(apiBaseUrl: String): Attachment {
    // The file link can only be built when both the distribution id and the extension are known
    val url: String = if (contentDistributionId.isNullOrEmpty() || extension.isNullOrEmpty()) {
        ""
    } else {
        "${apiBaseUrl}api/v1/residential/files/$contentDistributionId.$extension"
    }

    // Nulls become empty strings; size is always empty, and fileUrl gets the built link.
    return Attachment(
        name = this.name.orEmpty(),
        extension = extension.orEmpty(),
        size = "",
        url = this.url.orEmpty(),
        contentDistributionId = contentDistributionId.orEmpty(),
        fileUrl = url
    )
}

/*
 * Click action wrapping one Attachment, so equality follows that Attachment's equals.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

data class DownloadResiAttachment(
    val attachment: Attachment
) : ClickAction

/*
 * Data class ClickAction wrapping one Attachment, so equality and copy depend on that Attachment's
 * own equality.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

data class OpenResiAttachment(val attachment: Attachment) : ClickAction

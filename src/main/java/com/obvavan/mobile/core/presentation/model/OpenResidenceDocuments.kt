/*
 * Data class ClickAction pairing a DocumentInfo with an eventType string; two instances are equal
 * only when both fields match.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.residential.emailBlasts.model.DocumentInfo

data class OpenResidenceDocuments(
    val documentInfo: DocumentInfo,
    val eventType: String
) : ClickAction

/*
 * Spa service click payload that also holds its category and a property code.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaCategory
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService

/**
 * Because the index comes first and defaults to 0, callers that omit it must pass the later
 * arguments by name.
 */
data class SpaClickAction(
    val spaServiceIndex: Int = 0,
    val category: SpaCategory,
    val propertyCode: String,
    val spaService: SpaService,
) : ClickAction

/*
 * Click action carrying a content URL, a property code and an optional title.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SottoventoClickAction(
    val contentUrl: String,
    val propertyCode: String,
    val title: String?
) : ClickAction

/*
 * Click payload holding a content URL and a property code, where the title may be null.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SecondOutletClickAction(
    val contentUrl: String,
    val propertyCode: String,
    val title: String?,
) : ClickAction

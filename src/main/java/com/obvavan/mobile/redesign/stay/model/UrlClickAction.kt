/*
 * ClickAction twin of UrlActivityAction, holding the same name and URL fields.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class UrlClickAction(
    val name: String,
    val url: String
) : ClickAction

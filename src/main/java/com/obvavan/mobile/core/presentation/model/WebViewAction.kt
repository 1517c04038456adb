/*
 * Click action holding an optional title and a required content URL.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class WebViewAction(
    val title: String?,
    val contentUrl: String
) : ClickAction

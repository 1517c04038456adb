/*
 * Activity action holding a nullable title and a non-null content URL.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class WebViewActivityAction(
    val title: String?,
    val contentUrl: String
) : ActivityAction

/*
 * Activity action pairing a name with a URL string.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction

data class UrlActivityAction(
    val name: String,
    val url: String
) : ActivityAction

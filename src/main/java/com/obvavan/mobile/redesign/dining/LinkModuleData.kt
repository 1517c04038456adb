/*
 * Links a display name and URL to the ActivityAction run for it.
 */
package com.obvavan.mobile.redesign.dining

import com.obvavan.core.presentation.ActivityAction

data class LinkModuleData(
    val name: String,
    val url: String,
    val action: ActivityAction,
)

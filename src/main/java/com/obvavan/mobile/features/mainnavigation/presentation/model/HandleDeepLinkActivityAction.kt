package com.obvavan.mobile.features.mainnavigation.presentation.model

import android.net.Uri
import com.obvavan.core.presentation.ActivityAction

/**
 * Carries the link of a new or stored intent to the activity, which routes it.
 */
data class HandleDeepLinkActivityAction(
    val uri: Uri
) : ActivityAction

package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Opens the property's web chat in the browser.
 */
data class ShowWebChatActivityAction(val url: String) : ActivityAction

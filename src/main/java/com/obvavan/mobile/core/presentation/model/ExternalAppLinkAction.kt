/*
 * Click action with an app link, disclaimer text for a modal, and a display name.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ExternalAppLinkAction(
    val appLink: String,
    val externalAppModalDisclaimer: String,
    val name: String
) : ClickAction

/*
 * Pairs a row's display label with the action it dispatches when tapped.
 */
package com.obvavan.mobile.redesign.legalandprivacy

import com.obvavan.core.presentation.ActivityAction

data class LegalAndPrivacyNavItem(
    val name: String,
    val action: ActivityAction
)

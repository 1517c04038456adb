/*
 * Holds the screen title and its ordered list of navigation entries.
 */
package com.obvavan.mobile.redesign.legalandprivacy

data class LegalAndPrivacyUiState(
    val title: String,
    val items: List<LegalAndPrivacyNavItem>
)

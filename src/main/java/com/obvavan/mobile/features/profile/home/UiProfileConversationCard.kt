/*
 * An immutable UI model for a profile conversation card, holding its text, call-to-action label
 * and type.
 */
package com.obvavan.mobile.features.profile.home

data class UiProfileConversationCard(
    val text: String,
    val ctaText: String,
    val type: ProfileHomeConversationType,
)

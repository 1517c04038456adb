/*
 * Wraps a ProfileHomeConversationType in a ClickAction. Because it is a data class, two clicks
 * with the same type are equal.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.profile.home.ProfileHomeConversationType

data class UiProfileWelcomeConversationClick(val conversationType: ProfileHomeConversationType) :
    ClickAction

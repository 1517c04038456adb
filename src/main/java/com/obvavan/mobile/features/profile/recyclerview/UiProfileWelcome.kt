/*
 * Carries the greeting header of the profile home list: the welcome text and name, plus an
 * optional conversation prompt with call-to-action text and a ProfileHomeConversationType.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.profile.home.ProfileHomeConversationType

/**
 * Any instance built without an id gets "welcome". Each of the three conversation fields may be
 * null on its own.
 */
data class UiProfileWelcome(override val id: String = "welcome",
                            val welcome: String,
                            val name: String,
                            val conversationText: String?,
                            val conversationCtaText: String?,
                            val conversationType: ProfileHomeConversationType?)
    : StringIdRecyclerItem(id, RecyclerViewType.ProfileWelcome)

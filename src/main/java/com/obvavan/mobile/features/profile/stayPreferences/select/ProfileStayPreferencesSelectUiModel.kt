/*
 * Holds the optional content text for the select screen and its recycler items.
 */
package com.obvavan.mobile.features.profile.stayPreferences.select

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class ProfileStayPreferencesSelectUiModel(
    val content: String?,
    val items: List<StringIdRecyclerItem>
)

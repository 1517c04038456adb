/*
 * Carries the screen's list items; the fragment keeps only RecyclerItem entries.
 */
package com.obvavan.mobile.features.profile.stayPreferences

data class ProfileStayPreferencesUiModel(
    val items: List<Any>
)

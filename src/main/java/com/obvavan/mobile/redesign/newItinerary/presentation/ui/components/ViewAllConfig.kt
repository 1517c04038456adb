/*
 * Tells the view-all sheet whether to show search and which experiences to list.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

data class ViewAllConfig(
    val showSearchBar: Boolean,
    val experiences: List<String>
)

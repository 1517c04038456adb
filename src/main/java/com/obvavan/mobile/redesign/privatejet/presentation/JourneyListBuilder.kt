package com.obvavan.mobile.redesign.privatejet.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.JourneyCard
import com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage.JourneyItem

/**
 * Adds one lazy list item per entry of [items]. Case 0 fills the journey search results
 * column, any other case the journey section row.
 */
class JourneyListBuilder(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val caseIndex: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Any caseIndex other than 0, including an unexpected one, renders JourneyCard rows.
        when (caseIndex) {
            0 -> {
                val data = items
                // No key is given, so items are keyed by position in the list.
                scope.items(data) { item -> JourneyItem(item as Journey, onItemClick) }
            }
            else -> {
                val data = items
                scope.items(data) { item -> JourneyCard(item as Journey, onItemClick) }
            }
        }
    }
}

/*
 * Adds one residence row per residence to a lazy list scope, in list order. A tap on a row wraps
 * that residence's own click action in a clicked-item event for the shared listener.
 */
package com.obvavan.mobile.features.profile.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener

internal class ProfileResidenceListBuilder(
    private val residences: List<UiProfileResidenceItem>,
    private val clickHandler: OnItemActionListener,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(residences) { residence ->
            ProfileResidenceItem(Modifier, residence) { clickHandler.onItemAction(ClickedRecyclerItem(residence.clickAction)) }
        }
    }
}

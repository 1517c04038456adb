/*
 * Supplies the body of a lazy list as a function over LazyListScope: when invoked, it appends
 * header items, then one indexed row per element of items, each row passing its position and
 * element to content. The branch value is fixed at construction and picks the header shape, the
 * key provider and whether content is wrapped; any nonzero value takes the second path.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.endlessItinerary.etaUpdate.ComposeSlotLambda
import com.obvavan.mobile.features.profile.KoinDefinitionDispatcher
import com.obvavan.mobile.features.residence.ResidenceDefinitionDispatcher2
import com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet.ActionCallbackAdapter
import unnamed.ComposeContentRenderer

/**
 * Lazy column content with a title, a subtitle and one row per notification item.
 * [branch] selects between the profile screen layout and the preferences bottom sheet layout.
 */
class ResidenceNotificationsListContent(
    private val title: String,
    private val subtitle: String,
    private val items: List<Any>,
    private val content: (Any, Any) -> Unit,
    private val branch: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (branch) {
            0 -> {
                scope.item {
                    ComposeContentRenderer(title, 3)
                }
                scope.item {
                    ComposeContentRenderer(subtitle, 2)
                }
                val itemsList = items
                // Row keys come from the given provider, and Compose rejects a list in which two
                // rows get the same key.
                scope.itemsIndexed(itemsList, key = KoinDefinitionDispatcher(17)) { index, item -> content(index, item) }
            }
            else -> {
                val modifier = Modifier
                // This branch puts title and subtitle in one shared header item, where branch 0
                // gives each its own item.
                scope.item { ComposeSlotLambda(modifier, 3, title, subtitle) }
                // Rows here call content through ActionCallbackAdapter, not directly.
                val contentLambda = ActionCallbackAdapter(1, content)
                val itemsList = items
                scope.itemsIndexed(itemsList, key = ResidenceDefinitionDispatcher2(0, 19)) { index, item -> contentLambda(index, item) }
            }
        }
    }
}

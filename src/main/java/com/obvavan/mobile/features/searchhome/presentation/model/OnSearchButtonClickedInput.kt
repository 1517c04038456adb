/*
 * Turns a click on a search home list item into a navigation request. The reducer reads the click
 * action, queues a matching activity action on the model and returns it, leaving all state fields
 * unchanged.
 */
package com.obvavan.mobile.features.searchhome.presentation.model

import com.obvavan.core.presentation.UiModel

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.features.searchhome.domain.UiSearchHomeActions
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiProperty

class OnSearchButtonClickedInput(val item: ClickedRecyclerItem) : Input<SearchHomeUiModel> {
    override fun reduce(uiModel: UiModel): SearchHomeUiModel {
        uiModel as SearchHomeUiModel
        // Click actions other than these three queue nothing.
        when (item.clickAction) {
            UiSearchHomeActions.SearchButtonClick -> {
                addActivityAction(uiModel, UiSearchHomeActions.LoadSearchActivityActivityAction)
            }
            UiSearchHomeActions.PropertyItemClick -> {
                var recycleItem = item.recyclerItem
                // A property click whose item is not a UiProperty is dropped, since the property
                // activity action needs the item.
                if (recycleItem is UiProperty) {
                    addActivityAction(uiModel, UiSearchHomeActions.LoadPropertyActivityAction(recycleItem))
                }
            }
            UiSearchHomeActions.HotelCheckButtonClick -> {
                addActivityAction(uiModel, UiSearchHomeActions.HotelCheckActivityAction)
            }
        }
        // The same instance is returned rather than a copy, so the queued activity action stays on
        // it.
        return uiModel
    }
}

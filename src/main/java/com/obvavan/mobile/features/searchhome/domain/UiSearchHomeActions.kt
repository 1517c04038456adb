/*
 * Groups the search home screen's action types under one holder class, each marked as a
 * ViewModelAction, ActivityAction or ClickAction. The singleton objects carry no data, while the
 * data class compares by its property type.
 */
package com.obvavan.mobile.features.searchhome.domain

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import com.obvavan.mobile.features.searchhome.presentation.recycleview.UiProperty

class UiSearchHomeActions {
    object LoadBackgroundImageViewModelAction : ViewModelAction

    object LoadSearchActivityActivityAction : ActivityAction

    data class LoadUiItemViewModelAction(val propertyType: PropertySearchType) : ViewModelAction

    /**
     * A plain class, not a data class: two instances holding equal items are not equal, and it has
     * no generated toString.
     */
    class LoadPropertyActivityAction(val item: UiProperty) : ActivityAction

    object SearchButtonClick : ClickAction

    object HotelCheckButtonClick : ClickAction

    object HotelCheckActivityAction : ActivityAction

    object PropertyItemClick : ClickAction
}

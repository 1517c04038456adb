/*
 * Holds the search home state: the chosen property type, its list items and the background image
 * URL. Every construction, copy included, passes the base UiModel three new empty stacks.
 */
package com.obvavan.mobile.features.searchhome.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.features.privateRetreats.presentation.PropertySearchType
import java.util.Stack

data class SearchHomeUiModel(
    val propertyType: PropertySearchType,
    val items: List<RecyclerItem>,
    val backgroundImageUrl: String,
) : UiModel(Stack(), Stack(), Stack())

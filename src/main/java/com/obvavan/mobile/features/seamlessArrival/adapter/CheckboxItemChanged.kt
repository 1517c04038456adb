/*
 * Click action that pairs an item id with a checked flag.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class CheckboxItemChanged(
    val id: String,
    val checked: Boolean,
) : ClickAction

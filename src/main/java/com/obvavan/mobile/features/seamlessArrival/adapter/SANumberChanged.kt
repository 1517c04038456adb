/*
 * Carries the number picked in a selector row and that row's id.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class SANumberChanged(
    val itemId: String,
    val number: Int
) : ClickAction

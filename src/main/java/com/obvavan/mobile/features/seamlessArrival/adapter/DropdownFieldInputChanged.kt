/*
 * Action with a row id and the text of the chosen dropdown option.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class DropdownFieldInputChanged(
    val itemId: String,
    val text: String,
) : ClickAction

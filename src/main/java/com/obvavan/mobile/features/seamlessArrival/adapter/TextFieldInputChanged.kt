/*
 * Action that carries a text row's item id and its full new text.
 */
package com.obvavan.mobile.features.seamlessArrival.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class TextFieldInputChanged(val itemId: String, val text: String) : ClickAction

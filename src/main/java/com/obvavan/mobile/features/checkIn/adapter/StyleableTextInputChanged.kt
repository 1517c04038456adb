/*
 * Carries one text-field change: the row's id and its full current text.
 */
package com.obvavan.mobile.features.checkIn.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class StyleableTextInputChanged(val itemId: String, val text: String) : ClickAction

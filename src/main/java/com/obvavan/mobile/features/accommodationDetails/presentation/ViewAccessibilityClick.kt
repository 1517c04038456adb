/*
 * Click action that carries a single URL string as its payload.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ViewAccessibilityClick(val url: String) : ClickAction

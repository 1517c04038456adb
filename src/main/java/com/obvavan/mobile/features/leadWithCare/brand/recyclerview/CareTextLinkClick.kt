/*
 * Value-equal click action carrying a link's index and text.
 */
package com.obvavan.mobile.features.leadWithCare.brand.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class CareTextLinkClick(val index: Int, val text: String): ClickAction

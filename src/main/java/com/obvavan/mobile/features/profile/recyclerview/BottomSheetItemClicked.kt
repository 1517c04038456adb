/*
 * Click action carrying the adapter position of a tapped bottom sheet row.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BottomSheetItemClicked(val position: Int) : ClickAction

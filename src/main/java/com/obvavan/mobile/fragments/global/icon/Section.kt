/*
 * A titled group of icon items; uiState emits only non-empty groups.
 */
package com.obvavan.mobile.fragments.global.icon

data class Section(val label: String, val items: List<IconItem>)

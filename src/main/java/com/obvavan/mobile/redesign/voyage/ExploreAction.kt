/*
 * A click action whose only data is a URL.
 */
package com.obvavan.mobile.redesign.voyage

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ExploreAction(val url: String) : ClickAction

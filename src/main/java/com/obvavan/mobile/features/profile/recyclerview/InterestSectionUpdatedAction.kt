/*
 * Click action signalling that the interest section changed, with a flag for scrolling up.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class InterestSectionUpdatedAction(val scrollUp: Boolean) : ClickAction

/*
 * Click action carrying the adapter position of a tapped oval image button.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class OvalImageButtonSelectedAction(val position: Int) : ClickAction

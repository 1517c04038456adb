/*
 * Click action carrying the property code of the tapped residence item.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ProfileResidenceItemClick(val propertyCode: String): ClickAction

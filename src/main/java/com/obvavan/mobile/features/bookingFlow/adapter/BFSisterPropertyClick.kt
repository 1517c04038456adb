/*
 * Click action carrying the property code of the chosen sister property.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BFSisterPropertyClick(val propertyCode: String) : ClickAction

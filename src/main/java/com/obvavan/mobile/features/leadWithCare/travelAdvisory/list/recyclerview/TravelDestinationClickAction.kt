/*
 * Holds the integer id of a clicked travel destination, and compares by value as a data class.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.list.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class TravelDestinationClickAction(val id: Int): ClickAction

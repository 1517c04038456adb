/*
 * Click payload that carries the adapter position of a tapped section row.
 */
package com.obvavan.mobile.features.leadWithCare.travelAdvisory.detail.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class TravelAdvisorySectionAction(val position: Int) : ClickAction

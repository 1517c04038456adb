/*
 * Declares a singleton ClickAction with no data, so every check-rates click is the same instance.
 */
package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object AccommodationCheckRatesClick : ClickAction

/*
 * Click marker without data, shared as one instance everywhere.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object OfferCheckRateClick : ClickAction

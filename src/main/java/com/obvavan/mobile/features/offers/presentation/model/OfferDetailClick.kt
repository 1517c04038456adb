/*
 * Data-free ClickAction singleton; every reference is the same object.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object OfferDetailClick : ClickAction

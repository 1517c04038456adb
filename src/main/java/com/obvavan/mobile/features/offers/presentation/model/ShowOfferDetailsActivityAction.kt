/*
 * Immutable activity action carrying one offer id; equal ids give equal actions.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ShowOfferDetailsActivityAction(val offerId: String) : ActivityAction

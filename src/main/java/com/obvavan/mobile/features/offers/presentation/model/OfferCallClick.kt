/*
 * Stateless click marker; as an object, every use is one instance.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object OfferCallClick : ClickAction

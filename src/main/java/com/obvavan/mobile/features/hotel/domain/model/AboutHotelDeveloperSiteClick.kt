/*
 * A stateless singleton ClickAction marker, so every use shares one instance.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object AboutHotelDeveloperSiteClick : ClickAction

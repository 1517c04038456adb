/*
 * Stateless ClickAction object that holds no payload and needs no construction arguments.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object HotelViewAllGalleryClick : ClickAction

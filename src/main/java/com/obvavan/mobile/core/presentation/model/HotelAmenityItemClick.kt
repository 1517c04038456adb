/*
 * Singleton ClickAction with no fields; any two references to it are identical.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object HotelAmenityItemClick : ClickAction

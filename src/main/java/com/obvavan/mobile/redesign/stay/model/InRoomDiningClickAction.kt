/*
 * A ClickAction that carries only a property code.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class InRoomDiningClickAction(
    val propertyCode: String
) : ClickAction

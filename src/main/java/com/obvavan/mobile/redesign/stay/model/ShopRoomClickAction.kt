/*
 * Click payload that carries only a shop URL string.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ShopRoomClickAction(val shopUrl: String) : ClickAction

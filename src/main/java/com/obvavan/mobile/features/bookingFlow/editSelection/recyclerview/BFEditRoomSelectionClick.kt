/*
 * Click payload for a room-selection item that carries a list of integer indices through the
 * recycler's ClickAction channel.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class BFEditRoomSelectionClick(val indexList: ArrayList<Int>): ClickAction

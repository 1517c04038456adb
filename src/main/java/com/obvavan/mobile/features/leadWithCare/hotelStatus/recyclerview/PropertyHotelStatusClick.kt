/*
 * Click action holding one string code; equal codes give equal actions.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class PropertyHotelStatusClick(val code: String) : ClickAction

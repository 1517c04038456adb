/*
 * Groups the data for placing an in-room dining order: cart and totals, chosen stay, delivery
 * time, guest count, utensils and now flags, location and optional unit identifiers.
 */
package com.obvavan.inroomdining.domain

import com.obvavan.inroomdining.presentation.adapter.UiCartTotals
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import org.joda.time.DateTime

data class IrdOrderRequest(
    val cart: IrdShoppingCart,
    val cartTotals: UiCartTotals,
    val chosenStay: DomainStay,
    val deliveryTime: DateTime,
    val numberOfGuest: Int,
    val singleUseUtensilsTicked: Boolean,
    val requestedNow: Boolean,
    val locationId: String,
    val unitNumber: String?,
    val unitId: String?
)

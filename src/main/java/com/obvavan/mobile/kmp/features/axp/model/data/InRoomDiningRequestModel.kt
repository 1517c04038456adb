/*
 * Bundles an in-room dining order with its delivery slot, guest, outlet and basket data, and
 * nested cart totals; the order id, notes and remarks may be null.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

class InRoomDiningRequestModel(
    val orderId: String?,
    val deliveryDate: String,
    val deliveryTime: String,
    val guestCount: Int,
    val isUrgent: Boolean,
    val outletCode: String,
    val basketCode: String,
    val firstName: String,
    val lastName: String,
    val locationId: String,
    val cartTotals: InRoomDiningCartTotals,
    val isPaid: Boolean,
    val notes: String?,
    val remarks: String?,
)

/*
 * Converts an in-room dining order request into the nested map used as the order payload. The
 * outer map has the single key ird_order_request, which holds the order fields, and those include
 * a basket_object map of amounts. Amounts come partly from the request's cart totals and partly
 * from the basket that CartManager keeps for the cart's outlet, each tagged with the cart's
 * currency code. Guest and stay details come from the chosen stay.
 */
package com.obvavan.inroomdining.data

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.inroomdining.domain.IrdOrderRequest
import com.obvavan.inroomdining.extensions.withCurrencyCodeForRequest
import com.ixdarex.android.apps.mobilevalethelper.CartManager

class IrdShoppingCartToIrdOrderRequestMapper(private val dateTimeFormatter: DateTimeFormatter) {

    /**
     * These patterns split one delivery time into two fields: a time of 18:05 gives delivery_time
     * "18:05", and delivery_date is in year-month-day form.
     */
    private val dateOnlyFormat = "yyyy-MM-dd"
    private val timeOnlyFormat = "HH:mm"

    fun map(irdOrderRequest: IrdOrderRequest): HashMap<String, Any> {
        val cart = irdOrderRequest.cart
        val chosenStay = irdOrderRequest.chosenStay
        val cartTotals = irdOrderRequest.cartTotals
        val currentOutletCode = cart.outletCode
        // With no basket for this outlet the apply block is skipped, so the result is
        // ird_order_request mapped to an empty map.
        val basket = CartManager.getBasketContent(currentOutletCode)
        val basketObject = hashMapOf<String, Any>()
        val orderMap = hashMapOf<String, Any?>()

        basket?.apply {
            val currencyCode = cart.currencyCode
            // Total, subtotal and the extra-charge tax come from cartTotals, while the remaining
            // amounts are read from the basket.
            basketObject["total"] = cartTotals.total.withCurrencyCodeForRequest(currencyCode)
            basketObject["subtotal"] = cartTotals.subTotal.withCurrencyCodeForRequest(currencyCode)
            basketObject["deliveryChargeAmount"] = deliveryChargeAmount.withCurrencyCodeForRequest(currencyCode)
            basketObject["gxpFlatExtraCharges"] = gxpFlatExtraCharges.withCurrencyCodeForRequest(currencyCode)
            basketObject["gxpTaxForExtraCharges"] = cartTotals.extraCharge.withCurrencyCodeForRequest(currencyCode)
            basketObject["posTaxChargeAmount"] = posTaxChargeAmount.withCurrencyCodeForRequest(currencyCode)
            basketObject["posTotalSurcharge"] = posTotalSurcharge.withCurrencyCodeForRequest(currencyCode)
            basketObject["basketCode"] = basketCode
            orderMap["basket_code"] = basketCode
            orderMap["outlet_code"] = cart.outletCode
            orderMap["property_code"] = cart.propertyCode
            orderMap["hotsos_code"] = "257"
            orderMap["room_number"] = null
            orderMap["guest_number"] = irdOrderRequest.numberOfGuest
            orderMap["first_name"] = chosenStay.firstName
            orderMap["last_name"] = chosenStay.lastName
            orderMap["reservation_id"] = chosenStay.reservationConfirmationId
            orderMap["delivery_date"] = dateTimeFormatter.formatTo(irdOrderRequest.deliveryTime, dateOnlyFormat)
            orderMap["delivery_time"] = dateTimeFormatter.formatTo(irdOrderRequest.deliveryTime, timeOnlyFormat)
            orderMap["basket_object"] = basketObject
            orderMap["hotsos_unit_number"] = chosenStay.hotSosUnitNumber
            orderMap["unit_number"] = chosenStay.unitNumber
            orderMap["golden_id"] = chosenStay.goldenId
            orderMap["unit_id"] = chosenStay.unitId
            orderMap["single_use_utensils"] = irdOrderRequest.singleUseUtensilsTicked
            orderMap["requested_now"] = irdOrderRequest.requestedNow
        }
        return hashMapOf("ird_order_request" to orderMap)
    }
}

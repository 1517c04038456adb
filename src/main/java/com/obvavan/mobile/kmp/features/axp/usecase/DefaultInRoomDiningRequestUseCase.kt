/*
 * Submits an in-room dining order to AXP as an AxpInRoomDiningRequest sent through the concrete
 * DefaultAxpApi. Order, delivery, guest and outlet fields are copied from the model, and the cart
 * totals are flattened into a string-keyed basket map. A few values are fixed regardless of input.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

import com.obvavan.mobile.kmp.features.axp.api.DefaultAxpApi
import com.obvavan.mobile.kmp.features.axp.model.data.InRoomDiningRequestModel
import com.obvavan.mobile.kmp.features.axp.model.request.AxpInRoomDiningRequest
import com.obvavan.mobile.kmp.features.axp.model.request.AxpInRoomDiningRequestDetails
import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.repository.DefaultAxpRepository

internal class DefaultInRoomDiningRequestUseCase(val axpRepository: AxpRepository) : InRoomDiningRequestUseCase {

    override suspend fun submitInRoomDiningRequest(request: InRoomDiningRequestModel) {
        // The cast throws ClassCastException unless the repository is a DefaultAxpRepository
        // holding a DefaultAxpApi. orderId is sent as the confirmation number, singleUseUtensils
        // is always false and roomNumber is always null. In basketObjects the requestedNow entry
        // is the constant "Yes", while the top-level requestedNow follows isUrgent. requestDetails
        // is built from remarks only when remarks is non-null, and otherwise it is sent as null.
        val axpApi = (axpRepository as DefaultAxpRepository).axpApi
        (axpApi as DefaultAxpApi).sendInRoomDiningRequest(
            AxpInRoomDiningRequest(
                confirmationNumber = request.orderId,
                deliveryDate = request.deliveryDate,
                deliveryTime = request.deliveryTime,
                guestNumber = request.guestCount,
                requestedNow = request.isUrgent,
                singleUseUtensils = false,
                outletCode = request.outletCode,
                basketCode = request.basketCode,
                firstName = request.firstName,
                lastName = request.lastName,
                locationId = request.locationId,
                basketObjects =  mapOf(
                    "total" to request.cartTotals.total,
                    "subtotal" to request.cartTotals.subtotal,
                    "deliveryChargeAmount" to request.cartTotals.deliveryChargeAmount,
                    "gxpFlatExtraCharges" to request.cartTotals.gxpFlatExtraCharges,
                    "gxpTaxForExtraCharges" to request.cartTotals.gxpTaxForExtraCharges,
                    "posTaxChargeAmount" to request.cartTotals.posTaxChargeAmount,
                    "posTotalSurcharge" to request.cartTotals.posTotalSurcharge,
                    "basketCode" to request.cartTotals.basketCode,
                    "requestedNow" to "Yes"
                ),
                roomNumber = null,
            requestDetails = request.remarks?.let { AxpInRoomDiningRequestDetails(it) }
            )

        )
    }
}

/*
 * Contract for paying against a house account, returning a payment result.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.MakePaymentResult
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountPaymentRequest

/**
 * Contract for making a payment on user's folio.
 */
interface MakeHouseAccountPaymentUseCase {

    /**
     * The account id is passed apart from the request body.
     */
    suspend fun executePayment(
        houseAccountId: String,
        request: ResiHouseAccountPaymentRequest,
    ): MakePaymentResult
}

/*
 * Implements ResiPaymentMethodsUseCase with no members beyond its ResiBffApi.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi

class DefaultResiPaymentMethodsUseCase(
    val resiBffApi: ResiBffApi
) : ResiPaymentMethodsUseCase {

}

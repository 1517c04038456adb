/*
 * Serializes a list of AxpRequest items under the name request_basket rather than basketItems.
 */
package com.obvavan.mobile.kmp.features.axp.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AxpHousekeepingBasket (
    @SerialName("request_basket") val basketItems: List<AxpRequest>
)

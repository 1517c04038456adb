/*
 * Declares a suspending fetch of home configurable card responses for the given language string.
 */
package com.obvavan.mobile.kmp.features.mcm.api

import com.obvavan.mobile.kmp.features.mcm.model.response.homeCard.HomeConfigurableCardResponse

interface McmApi {

    suspend fun fetchHomeConfigurableCards(language: String): List<HomeConfigurableCardResponse>
}

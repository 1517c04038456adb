/*
 * Declares one suspending call returning home cards for a language, optionally persisting them,
 * and marked as throwing to callers.
 */
package com.obvavan.mobile.kmp.features.mcm.repository

import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard

public interface McmContentRepository {

    @Throws(Exception::class)
    public suspend fun requestHomeConfigurableCards(
        language: String,
        save: Boolean
    ): List<HomeConfigurableCard>
}

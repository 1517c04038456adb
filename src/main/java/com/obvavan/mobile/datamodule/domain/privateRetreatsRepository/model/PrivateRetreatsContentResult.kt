/*
 * Pairs nullable global content with a category list that defaults to empty.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

data class PrivateRetreatsContentResult(
    val global: PrivateRetreatsGlobalResult?,
    val privateRetreatsCategories: List<PrivateRetreatsCategory> = listOf()
)

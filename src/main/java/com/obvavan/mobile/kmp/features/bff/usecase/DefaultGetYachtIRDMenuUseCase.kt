/*
 * Returns the IRD menu articles by delegating each call directly to the yacht repository, with no
 * parameters and no mapping.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDArticle
import com.obvavan.mobile.kmp.features.bff.repository.BffYachtRepository

internal class DefaultGetYachtIRDMenuUseCase(
    private val repository: BffYachtRepository,
) : GetYachtIRDMenuUseCase {
    override suspend fun invoke(): List<YachtIRDArticle> = repository.getYachtIRDMenu()
}

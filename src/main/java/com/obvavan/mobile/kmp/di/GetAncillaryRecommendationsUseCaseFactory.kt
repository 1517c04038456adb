/*
 * Builds the ancillary recommendations use case for Koin, resolving a BFF repository and a product
 * response mapper from the scope and handing both to the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetAncillaryRecommendationsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAncillaryRecommendationsUseCaseFactory : (Scope, ParametersHolder) -> GetAncillaryRecommendationsUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAncillaryRecommendationsUseCase {
        val repository = scope.get<BffRepository>()
        // The two lookups run on every invoke, and either missing binding makes Koin throw before
        // the use case is created.
        val mapper = scope.get<AncillaryProductResponseMapper>()
        return DefaultGetAncillaryRecommendationsUseCase(repository, mapper)
    }
}

/*
 * Builds the reservations ancillary recommendations use case for Koin, resolving a BFF repository
 * and a product response mapper from the scope for the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.AncillaryProductResponseMapper
import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetReservationsAncillaryRecommendationsUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetReservationsAncillaryRecommendations
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared return type is the GetReservationsAncillaryRecommendations interface, so callers
 * see that type and not the default class.
 */
internal object GetReservationsAncillaryRecommendationsUseCaseFactory : (Scope, ParametersHolder) -> GetReservationsAncillaryRecommendations {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetReservationsAncillaryRecommendations {
        val repository = scope.get<BffRepository>()
        // Both lookups run on every invoke, and a missing binding for either makes Koin throw
        // before construction.
        val mapper = scope.get<AncillaryProductResponseMapper>()
        return DefaultGetReservationsAncillaryRecommendationsUseCase(repository, mapper)
    }
}

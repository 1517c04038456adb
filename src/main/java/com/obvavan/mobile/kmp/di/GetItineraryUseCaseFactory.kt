/*
 * Builds the itinerary use case as a Koin-style definition, resolving the BFF repository from the
 * scope and passing it to the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.bff.repository.BffRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetItineraryUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetItineraryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetItineraryUseCaseFactory : (Scope, ParametersHolder) -> GetItineraryUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetItineraryUseCase {
        // Koin throws here if no BffRepository binding is reachable from this scope.
        val bffRepository = scope.get<BffRepository>()
        return DefaultGetItineraryUseCase(bffRepository)
    }
}

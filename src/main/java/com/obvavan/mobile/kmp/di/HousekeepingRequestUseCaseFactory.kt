/*
 * Builds the housekeeping request use case for Koin. It resolves both the AXP repository and the
 * MAPI repository from the scope and passes them to the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.axp.repository.AxpRepository
import com.obvavan.mobile.kmp.features.axp.usecase.DefaultHousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.axp.usecase.HousekeepingRequestUseCase
import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HousekeepingRequestUseCaseFactory : (Scope, ParametersHolder) -> HousekeepingRequestUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HousekeepingRequestUseCase {
        val repository = scope.get<AxpRepository>()
        // This second lookup also runs on every invoke, so the MAPI repository binding must be
        // reachable as well, or Koin throws before construction.
        val mapiRepository = scope.get<MapiRepository>()
        return DefaultHousekeepingRequestUseCase(repository, mapiRepository)
    }
}

/*
 * Builds the AXP JWT use case as a Koin-style definition, resolving the MAPI repository from the
 * scope and passing it to the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.mapi.repository.MapiRepository
import com.obvavan.mobile.kmp.features.mapi.usecase.DefaultGetAxpJwtUseCase
import com.obvavan.mobile.kmp.features.mapi.usecase.GetAxpJwtUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAxpJwtUseCaseFactory : (Scope, ParametersHolder) -> GetAxpJwtUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAxpJwtUseCase {
        // Koin throws if MapiRepository is not bound in reach of this scope.
        val mapiRepository = scope.get<MapiRepository>()
        return DefaultGetAxpJwtUseCase(mapiRepository)
    }
}

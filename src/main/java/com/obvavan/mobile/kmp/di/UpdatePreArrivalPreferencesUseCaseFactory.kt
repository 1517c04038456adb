/*
 * Builds the pre-arrival preferences update use case for Koin, taking the legacy BFF repository
 * from the scope and wrapping it in the default implementation.
 */
package com.obvavan.mobile.kmp.di

import com.obvavan.mobile.kmp.features.legacyBff.repository.LegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultUpdatePreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.UpdatePreArrivalPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdatePreArrivalPreferencesUseCaseFactory :
    (Scope, ParametersHolder) -> UpdatePreArrivalPreferencesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePreArrivalPreferencesUseCase {
        // This resolves the same repository type as the read factory, so both use cases use
        // whatever instance that binding supplies.
        val repository = scope.get<LegacyBffRepository>()
        return DefaultUpdatePreArrivalPreferencesUseCase(repository)
    }
}
